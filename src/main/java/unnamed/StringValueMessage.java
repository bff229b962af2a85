/*
 * Message type holding one string value, empty by default, whose operations are chosen by an
 * integer code in invokeMethod.
 */
package unnamed;

public final class StringValueMessage extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser PARSER;
    public static final StringValueMessage DEFAULT_INSTANCE = new StringValueMessage();
    public String value = "";

    static {
        ProtoMessage.registerDefault(StringValueMessage.class, DEFAULT_INSTANCE);
    }

    private StringValueMessage() {}

    @Override
    protected final Object invokeMethod(int methodId, Object arg) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; anything else, 2
        // included, returns null.
        int method = methodId - 1;
        if (method == 0) return (byte) 1;

        if (method == 2) {
            Object[] objects = {""};
            String info = "";
            StringValueMessage defaultInstance = StringValueMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, info, objects);
        }

        if (method == 3) return new StringValueMessage();
        if (method == 4) return new MessageBuilder<>((float[]) null, (int[][]) null, (byte[]) null);
        if (method == 5) return StringValueMessage.DEFAULT_INSTANCE;
        if (method == 6) {
            // Uses the same lazy, double-checked parser creation as the sibling message classes.
            MessageParser parser = StringValueMessage.PARSER;
            if (parser == null) {
                synchronized (StringValueMessage.class) {
                    parser = StringValueMessage.PARSER;
                    if (parser == null) {
                        parser = new DefaultParser(StringValueMessage.DEFAULT_INSTANCE);
                        StringValueMessage.PARSER = parser;
                    }
                }
            }
            return parser;
        }

        return null;
    }
}
