/*
 * A message type with one repeated field, whose single default instance is built and registered
 * when the class is initialized. dynamicMethod answers integer request codes with a byte flag, a
 * field description, a new instance, a builder, the default instance or a shared parser, and
 * returns null for any other code.
 */
package unnamed;

public final class ListFieldMessage extends ProtoMessage implements Dispatchable {
    public static final ListFieldMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public RepeatedField listField;

    static {
        ListFieldMessage listFieldMessage = new ListFieldMessage();
        DEFAULT_INSTANCE = listFieldMessage;
        ProtoMessage.registerDefaultInstance(ListFieldMessage.class, listFieldMessage);
    }

    private ListFieldMessage() {
        // The list starts as the shared empty constant, not a newly allocated list.
        ByteStrings byteStrings = ByteStrings.EMPTY;
        this.listField = byteStrings;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After subtracting one: i = 1 returns the byte 1, 3 a MessageInfo, 4 a new instance, 5 a
        // builder, 6 DEFAULT_INSTANCE and 7 the parser. A code of 2, or any other code, returns
        // null.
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
                                synchronized (ListFieldMessage.class) {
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
                    return new MessageBuilder<>((boolean[][]) null, (byte[][][]) null);
                }
                return new ListFieldMessage();
            }
            Object[] objArr = {"", PrimitiveFieldsMessage.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
