/*
 * A message type with an int field and an object field, whose default instance is registered with
 * ProtoMessage at class initialization. dynamicMethod maps integer codes to a byte flag, field
 * info, a new instance, a builder, the default instance or a shared parser, and returns null for
 * unknown codes.
 */
package unnamed;

public final class ObjectIntMessage extends ProtoMessage implements Dispatchable {
    public static final ObjectIntMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int intField = 0;
    public Object objectField;

    static {
        ObjectIntMessage objectIntMessage = new ObjectIntMessage();
        DEFAULT_INSTANCE = objectIntMessage;
        // Registration happens in the static block, so the default instance exists before any
        // dynamicMethod call can return it.
        ProtoMessage.registerDefaultInstance(ObjectIntMessage.class, objectIntMessage);
    }

    private ObjectIntMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int intValue = i - 1;
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue != 3) {
                    if (intValue != 4) {
                        if (intValue != 5) {
                            if (intValue != 6) {
                                return null;
                            }
                            // Copying the volatile field into a local means the usual path, once
                            // the parser exists, costs a single volatile read.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (ObjectIntMessage.class) {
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
                    return new MessageBuilder<>((int[]) null, (int[]) null, (byte[]) null);
                }
                return new ObjectIntMessage();
            }
            // The descriptor array refers to ListFieldMessage.class.
            Object[] objArr = {"", "", ListFieldMessage.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
