/*
 * Query is an extendable message type with several int fields, a Quota filter, a SortOrder and a
 * ProtoList of rows; its schema array includes Item.class. A new Query has startIndex and endIndex
 * at -1 and rows set to the shared ProtoArrayList.EMPTY. Its initialization state is stored per
 * instance in memoizedIsInitialized, read by operation 0 and written by the default branch of the
 * dispatch method a.
 */
package unnamed;

public final class Query extends ExtendableMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Query DEFAULT_INSTANCE;
    public int depth;
    public Quota filter;
    public int limit;
    public int offset;
    public int count;
    public SortOrder sort;
    private byte memoizedIsInitialized = 2;
    public int startIndex;
    public int endIndex;
    public ProtoList rows;

    static {
        DEFAULT_INSTANCE = new Query();
        GeneratedProtoMessage.B(Query.class, Query.DEFAULT_INSTANCE);
    }

    private Query() {
        super();
        // Both indexes default to -1, not 0, so a new Query does not carry a zero index.
        this.startIndex = -1;
        this.endIndex = -1;
        this.rows = ProtoArrayList.EMPTY;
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
                return Query.DEFAULT_INSTANCE;
            case 4:
                return new MessageBuilder<>((float[]) null);
            case 3:
                return new Query();
            case 2: {
                // Item.class sits at index 7 of the ten entries, and MessageInfo receives the
                // array in this order.
                Object[] array = {"", "", "", "", "", "", "", Item.class, "", ""};
                final Query default_INSTANCE = Query.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Query.PARSER) == null) {
                    synchronized (Query.class) {
                        if ((parser = Query.PARSER) == null) {
                            Query.PARSER = (parser = new DefaultParser(Query.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
