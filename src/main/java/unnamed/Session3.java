/*
 * Holds long offsets, sequence and timestamp, int kind and status, two Strings that start empty,
 * nested SessionInfo and StatusMarker values, and bitField0. Unlike the simpler messages, its
 * dispatch method keeps memoizedIsInitialized. Method 1 returns the stored byte, and any unhandled
 * request number records whether arg was null.
 */
package unnamed;

public final class Session3 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Session3 DEFAULT_INSTANCE = new Session3();
    public long endOffset;
    public SessionInfo extra;
    public int kind;
    public StatusMarker detail;
    public long sequence;
    public long startOffset;
    public long timestamp;
    public int bitField0;
    public int status;
    /**
     * The value starts at 2, so method 1 returns 2 until an unhandled request has set it to 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";
    public String description = "";

    static {
        GeneratedMessage.registerDefaultInstance(Session3.class, DEFAULT_INSTANCE);
    }

    private Session3() {
        Schemas schemas = Schemas.EMPTY;
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // For example, dispatch(2, null) stores 0 and dispatch(2,
                                // someObject) stores 1, and both return null. dispatch(0, x) also
                                // lands here because its ordinal is -1.
                                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Session3.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    Builder builder = new Builder<>((float[]) null, (float[]) null);
                    return builder;
                }
                return new Session3();
            }
            // This object array references Filters.filter16 twice among its strings.
            Object[] objects = {"", "", Filters.filter16, "", Filters.filter16, "", "", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return memoizedIsInitialized;
    }
}
