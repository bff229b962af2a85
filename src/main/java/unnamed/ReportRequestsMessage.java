/*
 * Message type with one ByteString field, features, defaulting to ByteString.EMPTY, whose field
 * table references ReportRequest. A static block creates and registers the sole default instance.
 * dynamicMethod hands out, by integer code, the byte 1, that table, a new instance, a builder, the
 * default instance, or a parser created on first demand.
 */
package unnamed;

public final class ReportRequestsMessage extends ProtoMessage<ReportRequestsMessage, MessageBuilder> implements Dispatchable {
    public ByteString features = ByteString.EMPTY;
    public static final ReportRequestsMessage DEFAULT_INSTANCE;

    /**
     * Volatile so the parser stored under the lock is visible, complete, to unlocked readers.
     */
    private static volatile Parser PARSER;

    private ReportRequestsMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", ReportRequest.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new ReportRequestsMessage();
            // The casts only steer overload resolution for the MessageBuilder constructor.
            case 5: return new MessageBuilder<>((int[][]) null, (short[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportRequestsMessage.class) {
                            // A second look under the lock covers a thread that stored a parser
                            // while this one waited.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes other than 1 and 3 through 7 yield null.
                return null;
            }
        }
    }

    static {
        ReportRequestsMessage instance = new ReportRequestsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ReportRequestsMessage.class, instance);
    }
}
