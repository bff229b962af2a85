/*
 * A message type with an int field and an untyped object field; its default instance is created
 * and registered in a static block when the class initializes. By integer code, dynamicMethod
 * returns a byte flag, a MessageInfo, a new instance, a builder, the default instance or a parser
 * built lazily.
 */
package unnamed;

public final class ObjectFieldMessage extends ProtoMessage implements Dispatchable {
    public static final ObjectFieldMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int intField = 0;
    public Object objectField;

    static {
        ObjectFieldMessage objectFieldMessage = new ObjectFieldMessage();
        DEFAULT_INSTANCE = objectFieldMessage;
        ProtoMessage.registerDefaultInstance(ObjectFieldMessage.class, objectFieldMessage);
    }

    /**
     * Private, so code outside this class gets instances through dynamicMethod or
     * DEFAULT_INSTANCE.
     */
    private ObjectFieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Example: i = 7 becomes 6 and reaches the parser branch; i = 2 becomes 1, matches no
        // branch and returns null.
        int intValue = i - 1;
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue != 3) {
                    if (intValue != 4) {
                        if (intValue != 5) {
                            if (intValue != 6) {
                                return null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (ObjectFieldMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>((float[]) null, (short[][][]) null);
                }
                return new ObjectFieldMessage();
            }
            // This descriptor array holds no class reference.
            Object[] objArr = {"", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
