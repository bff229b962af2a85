/*
 * Request is an extendable message type holding a GeometryMessage, a Detail, two booleans, int
 * counts, a long expiry, five strings and a ProtoList of entries. Its schema array names
 * Request.class itself next to WIDGET_TYPE_VALIDATOR. The initialization state is stored per
 * instance through the dispatch method a. A new Request shares ProtoArrayList.EMPTY for entries,
 * and ensureListMutable swaps in the list from GeneratedProtoMessage.mutableCopy when entries.c()
 * is false.
 */
package unnamed;

public final class Request extends ExtendableMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Request DEFAULT_INSTANCE;
    public GeometryMessage config;
    public Detail detail;
    public ProtoList entries;
    public boolean active;
    public boolean enabled;
    public int retries;
    public long expiry;
    public int width;
    public int height;
    public int code;
    public int rank;
    private byte memoizedIsInitialized = 2;
    public String host;
    public String path;
    public String scheme;
    public String query;
    public String fragment;

    static {
        DEFAULT_INSTANCE = new Request();
        GeneratedProtoMessage.B(Request.class, Request.DEFAULT_INSTANCE);
    }

    private Request() {
        super();
        this.host = "";
        this.path = "";
        this.scheme = "";
        this.query = "";
        this.fragment = "";
        // Every new Request points entries at the same shared ProtoArrayList.EMPTY object.
        this.entries = ProtoArrayList.EMPTY;
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; any other value stores the initialization state.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            case 5:
                return Request.DEFAULT_INSTANCE;
            case 4:
                return new MessageBuilder<>((int[]) null);
            case 3:
                return new Request();
            case 2: {
                // WIDGET_TYPE_VALIDATOR is at index 2 and Request.class is at index 9 of the
                // eighteen entries.
                Object[] array = {"", "", EventValidator.WIDGET_TYPE_VALIDATOR, "", "", "", "", "", "", Request.class, "", "", "", "", "", "", "", ""};
                final Request default_INSTANCE = Request.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Request.PARSER) == null) {
                    synchronized (Request.class) {
                        if ((parser = Request.PARSER) == null) {
                            Request.PARSER = (parser = new DefaultParser(Request.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Reads entries once. Only when entries.c() returns false does it replace the field with the
     * list from GeneratedProtoMessage.mutableCopy; when c() returns true, the field is left
     * untouched.
     */
    public final void ensureListMutable() {
        final ProtoList entries = this.entries;
        if (!entries.c()) {
            this.entries = GeneratedProtoMessage.mutableCopy(entries);
        }
    }
}
