/*
 * Header is a message with version, height and width ints and a timestamp long, all starting at
 * zero. Its hook a(int, Object) turns method - 1 into a nested chain of tests that returns the
 * initialized byte, a MessageInfo, a fresh Header, a builder, DEFAULT_INSTANCE or the parser,
 * which is created on first request. The byte starts at 2 and changes only when the fallback
 * branch stores 0 or 1.
 */
package unnamed;

public final class Header extends GeneratedProtoMessage implements Dispatchable {
    public static final Header DEFAULT_INSTANCE = new Header();
    private static volatile Parser PARSER;
    public int version;
    public int height;
    public int width;
    public long timestamp;
    /**
     * Stays 2 until a fallback call of a stores 0 for a null arg or 1 otherwise.
     */
    private byte initialized = 2;

    static {
        GeneratedProtoMessage.B(Header.class, DEFAULT_INSTANCE);
    }

    private Header() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Case table: method 1 reads initialized, 3 builds a MessageInfo, 4 a new Header, 5 a
        // builder, 6 the default instance, 7 the parser. Method 2 and any out-of-range value take
        // the last branch.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // For example, a(2, null) stores 0 and returns null.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // Fast path without the lock once PARSER is set. The re-check
                                // inside synchronized keeps concurrent first callers from building
                                // two parsers.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Header.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder<>((char[][]) null, (byte[][][]) null);
                    }
                } else {
                    return new Header();
                }
            } else {
                // Four entries, all empty strings.
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
