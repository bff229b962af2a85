/*
 * Wraps a single nested Session3 plus bitField0. Like Session3, it keeps memoizedIsInitialized:
 * method 1 returns the stored byte. Any request number that the chain does not handle overwrites
 * the byte, with 0 for a null arg or 1 otherwise, and then returns null.
 */
package unnamed;

public final class SessionHolder extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final SessionHolder DEFAULT_INSTANCE = new SessionHolder();
    public int bitField0;
    /**
     * session has no initializer, so it is null on new instances and on DEFAULT_INSTANCE until it
     * is assigned.
     */
    public Session3 session;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SessionHolder.class, DEFAULT_INSTANCE);
    }

    private SessionHolder() {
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
                                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            // PARSER is volatile and checked twice, once without the class lock
                            // and once under it, so a single DefaultInstanceParser serves all
                            // callers.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (SessionHolder.class) {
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
                    Builder builder = new Builder<>((byte[][][]) null, (short[][]) null);
                    return builder;
                }
                // Each method 4 call builds a new instance whose memoizedIsInitialized starts at
                // 2.
                return new SessionHolder();
            }
            Object[] objects = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return memoizedIsInitialized;
    }
}
