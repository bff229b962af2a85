/*
 * Message type with one string field, label, which defaults to empty. Like the other message
 * classes, it is dispatched through the integer-coded invokeMethod.
 */
package unnamed;

public final class OptionalStringMessage extends ProtoMessage implements Dispatchable {
    private static volatile MessageParser PARSER;
    public static final OptionalStringMessage DEFAULT_INSTANCE = new OptionalStringMessage();
    public String label = "";

    static {
        ProtoMessage.registerDefault(OptionalStringMessage.class, DEFAULT_INSTANCE);
    }

    private OptionalStringMessage() {}

    @Override
    protected final Object invokeMethod(int op, Object arg) {
        // For example, op 3 becomes case 2 and returns a schema over the default instance with a
        // one-entry descriptor array. Op 7 becomes case 6 and returns the shared parser.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] lookup = {""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", lookup);
            case 3:
                return new OptionalStringMessage();
            case 4:
                return new MessageBuilder<>((boolean[][]) null, (char[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock and cached in the volatile
                // field.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (OptionalStringMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
