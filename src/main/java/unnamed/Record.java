/*
 * Record is a message type joining several nested messages (Source, SessionState2, Summary,
 * Session2, RecordInfo and a private Toggles) with a long timestamp, int kind, priority and flags,
 * four strings and a ProtoList of notes. The constructor, placed after the dispatch method a,
 * presets memoizedIsInitialized to 2, presets the four strings, and points notes at the shared
 * ProtoArrayList.EMPTY, leaving the nested messages null. The static block creates the default
 * instance and passes it to GeneratedProtoMessage.B.
 */
package unnamed;

public final class Record extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Record DEFAULT_INSTANCE;
    private Toggles nested;
    public Source source;
    public SessionState2 extra;
    public ProtoList notes;
    public Summary summary;
    public long timestamp;
    public String description;
    public Session2 session;
    public String name;
    public String owner;
    public String url;
    public int kind;
    public int priority;
    public int flags;
    public int bitField0;
    public RecordInfo info;
    /**
     * Set to 2 in the constructor; a writes only 0 or 1, so 2 marks a state that was never stored.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new Record();
        GeneratedProtoMessage.B(Record.class, Record.DEFAULT_INSTANCE);
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; any other value stores the initialization state.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 5: {
                return Record.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((boolean[][]) null, (short[]) null, (byte[]) null);
            }
            case 3: {
                return new Record();
            }
            case 2: {
                // Label.class is the entry at index 10 of seventeen, and MessageInfo gets the
                // array in this order.
                final Object[] array = {"", "", "", "", "", "", "", "", "", "", Label.class, "", "", "", "", "", ""};
                final Record default_INSTANCE = Record.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Record.PARSER) == null) {
                    synchronized (Record.class) {
                        if ((parser = Record.PARSER) == null) {
                            Record.PARSER = (parser = new DefaultParser(Record.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }

    private Record() {
        super();
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.description = "";
        this.owner = "";
        this.url = "";
        final ProtoArrayList emptyInts = ProtoArrayList.EMPTY;
        this.notes = ProtoArrayList.EMPTY;
    }
}
