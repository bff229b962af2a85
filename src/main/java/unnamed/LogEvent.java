/*
 * Protobuf-lite message for a single log event. It carries numeric counters and codes, a
 * timestamp, dimensions, two EventDetails, an optional nested event of its own type, a wrapper
 * list, an int tag list, strings and byte payloads. The static block creates and registers the
 * default instance. dispatch serves the runtime with it, new instances, a builder, a MessageInfo
 * or the shared parser.
 */
package unnamed;

public final class LogEvent extends ProtoMessage implements Dispatchable {
    private static volatile Parser parser;
    public static final LogEvent defaultInstance;
    public int bitField;
    public Dimensions dimensions;
    public int status;
    public EventDetails clientInfo;
    public int retryCount;
    public EventDetails deviceInfo;
    public int responseCode;
    public int energy;
    public int sessionId;
    public int jitterMillis;
    public int batchId;
    public int logLevel;
    public int priority;
    /**
     * Same type as the enclosing message, so events can nest; it stays null unless set.
     */
    public LogEvent nestedEvent;
    public int sequenceNumber;
    /**
     * A long, unlike the other numeric fields, which are ints.
     */
    public long timestampMillis;
    /**
     * Starts as the shared empty list until wrappers are added.
     */
    public ListField logEventWrapper = EmptyList.EMPTY_LIST;
    public String packageName = "";
    public String attribution;
    public String campaign;
    /**
     * An int list, set to the shared empty int list in the constructor.
     */
    public IntListField tags;
    public String source;
    public ByteString payload;
    public ByteString extensions;
    public String region;
    public ByteString rawData;
    public ByteString rawExtensions;

    static {
        LogEvent logEvent = new LogEvent();
        defaultInstance = logEvent;
        ProtoMessage.registerDefaultInstance(LogEvent.class, logEvent);
    }

    @Override
    protected final Object dispatch(int i, Object arg) {
        // Request code 1 returns the byte 1, and codes with no case, 2 among them, return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", LogEventWrapper.class, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new LogEvent();
            case 4:
                return new MessageBuilder<>((float[][]) null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser;
                parser = LogEvent.parser;
                // The volatile field lets later callers skip the lock once the parser exists; the
                // inner check stops a second creation when two threads race.
                if (parser == null) {
                    synchronized (LogEvent.class) {
                        parser = LogEvent.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            LogEvent.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    private LogEvent() {
        ByteString byteString = ByteString.EMPTY;
        // Every string field starts empty, every ByteString field shares ByteString.EMPTY, and
        // tags gets the shared empty int list, so none of these are null on a new message. Message
        // fields such as dimensions, clientInfo, deviceInfo and nestedEvent remain null.
        this.attribution = "";
        this.campaign = "";
        this.tags = EmptyIntList.EMPTY_LIST;
        this.source = "";
        ByteString empty = ByteString.EMPTY;
        this.payload = empty;
        this.extensions = empty;
        this.region = "";
        this.rawData = empty;
        this.rawExtensions = empty;

    }

}
