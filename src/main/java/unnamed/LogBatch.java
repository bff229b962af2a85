/*
 * Protobuf-lite message holding a type code, one nested LogEvent and a metadata list, plus
 * presence bits. The static block creates and registers the default instance. dispatch answers the
 * runtime with that instance, fresh instances, a builder, a MessageInfo or the shared parser.
 */
package unnamed;

public final class LogBatch extends ProtoMessage implements Dispatchable {

    private static volatile Parser parser;
    public static final LogBatch defaultInstance;
    public int bitField;

    public int type;

    /**
     * Stays null until set; the constructor does not fill it.
     */
    public LogEvent logEvent;

    /**
     * Begins as the shared empty list, so an unfilled batch reports no metadata.
     */
    public ListField metadata = EmptyList.EMPTY_LIST;

    static {
        LogBatch logBatch = new LogBatch();
        defaultInstance = logBatch;
        ProtoMessage.registerDefaultInstance(LogBatch.class, logBatch);
    }

    @Override
    protected final Object dispatch(int i, Object arg) {
        // Request codes are shifted down by one before the switch, and any code without a case
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", Defaults.logEvent, "", "", ClientLogConfig.class});
            case 3:
                return new LogBatch();
            case 4:
                return new MessageBuilder<>((byte[][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = LogBatch.parser;
                // Lazy creation with double-checked locking means only one DefaultParser is
                // published through the volatile field.
                if (parser == null) {
                    synchronized (LogBatch.class) {
                        parser = LogBatch.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            LogBatch.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private LogBatch() {
    }
}
