/*
 * A message type with no fields of its own, built on ProtoMessage. The default instance is
 * registered when the class loads. dispatch returns it, along with new instances, a builder, a
 * parser created on first request, and schema info whose objects array is null.
 */
package unnamed;

public final class ErrorMessage extends ProtoMessage implements Dispatchable {
    public static final ErrorMessage DEFAULT_INSTANCE = new ErrorMessage();
    private static volatile MessageParser PARSER;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, since static initialization follows
        // textual order.
        ProtoMessage.registerDefaultInstance(ErrorMessage.class, ErrorMessage.DEFAULT_INSTANCE);
    }

    private ErrorMessage() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and other numbers return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = ErrorMessage.PARSER;
                            if (parser == null) {
                                // Reading PARSER again inside the lock keeps a second thread from
                                // replacing a parser that another thread has just stored.
                                synchronized (ErrorMessage.class) {
                                    parser = ErrorMessage.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(ErrorMessage.DEFAULT_INSTANCE);
                                        ErrorMessage.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return ErrorMessage.DEFAULT_INSTANCE;
                    }
                    // Casting null to these array types only picks the MessageBuilder constructor
                    // overload.
                    return new MessageBuilder<>((char[][]) null, (boolean[]) null);
                }
                return new ErrorMessage();
            }
            ErrorMessage defaultInstance = ErrorMessage.DEFAULT_INSTANCE;
            // No objects array is passed, since the class declares no fields.
            return new MessageSchemaInfo(defaultInstance, "", null);
        }
        return (byte) 1;
    }
}
