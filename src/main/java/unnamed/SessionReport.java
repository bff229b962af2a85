/*
 * SessionReport is a message type that gathers a Request, a Timing, an Envelope2, device, client
 * and app info, a context, two ReportSegment values, times, ints, three strings and two
 * ProtoLists. It stores its initialization state per instance: operation 0 of the dispatch method
 * a returns memoizedIsInitialized, and unlisted codes overwrite it with 0 or 1 depending on
 * whether o is null. The default instance is built in the static block and handed to
 * GeneratedProtoMessage.B, and the parser is created lazily around it.
 */
package unnamed;

public final class SessionReport extends GeneratedProtoMessage<SessionReport, MessageBuilder> implements Dispatchable {
    private static volatile Parser PARSER;
    public static final SessionReport DEFAULT_INSTANCE;
    public int bitField0;
    public int eventType;
    public int category;
    public long timestamp;
    public int status;
    public Request request;
    public Timing timing;
    public Envelope2 envelope;
    public DeviceStateProto deviceState;
    public ClientInfo clientInfo;
    public AppInfo appInfo;
    public ReportContext context;
    public long startTime;
    public long endTime;
    public ReportSegment primarySegment;
    public ReportSegment secondarySegment;
    private byte memoizedIsInitialized = 2;
    public String name;
    public ProtoList items;
    public String title;
    public String label;
    public ProtoList tags;

    static {
        DEFAULT_INSTANCE = new SessionReport();
        GeneratedProtoMessage.B(SessionReport.class, SessionReport.DEFAULT_INSTANCE);
    }

    private SessionReport() {
        super();
        this.name = "";
        // Items and tags both start as the same ProtoArrayList.EMPTY reference, and name, title
        // and label are preset.
        final ProtoArrayList empty = ProtoArrayList.EMPTY;
        this.items = empty;
        this.title = "";
        this.label = "";
        this.tags = empty;
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; any other value stores the initialization state.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // For example, a(9, new Object()) gives n - 1 = 8, which has no case, so it stores
                // 1.
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            case 5:
                return SessionReport.DEFAULT_INSTANCE;
            case 4:
                return new MessageBuilder<>((int[][][]) null, (byte[][]) null);
            case 3:
                return new SessionReport();
            case 2: {
                // The 24 entries carry EVENT_TYPE_VALIDATOR at index 2, Defaults.DEFAULT at 6,
                // Trigger.class at 10 and ActionMessage.class at 23.
                Object[] array = {"", "", EventValidator.EVENT_TYPE_VALIDATOR, "", "", "", Defaults.DEFAULT, "", "", "", Trigger.class, "", "", "", "", "", "", "", "", "", "", "", "", ActionMessage.class};
                final SessionReport default_INSTANCE = SessionReport.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = SessionReport.PARSER) == null) {
                    synchronized (SessionReport.class) {
                        if ((parser = SessionReport.PARSER) == null) {
                            SessionReport.PARSER = (parser = new DefaultParser(SessionReport.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
