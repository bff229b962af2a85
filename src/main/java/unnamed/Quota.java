/*
 * Quota carries a nextStep Segment, used and reserved counts, and a maximum that starts at -1. Its
 * hook a(int, Object) steps through method - 1 and returns the initialized byte, a MessageInfo, a
 * fresh Quota, a builder, DEFAULT_INSTANCE or a parser made once. The initialized byte starts at 2
 * and is overwritten with 0 or 1 by the fallback branch alone.
 */
package unnamed;

public final class Quota extends GeneratedProtoMessage implements Dispatchable {
    public static final Quota DEFAULT_INSTANCE = new Quota();
    private static volatile Parser PARSER;
    public Segment nextStep;
    public int used;
    public int reserved;
    private byte initialized = 2;
    /**
     * Starts at -1 rather than the zero the other int fields take, so a fresh Quota has a nonzero
     * maximum.
     */
    public int maximum = -1;

    static {
        GeneratedProtoMessage.B(Quota.class, DEFAULT_INSTANCE);
    }

    private Quota() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 yields initialized, 3 a MessageInfo, 4 a new Quota, 5 a builder, 6
        // DEFAULT_INSTANCE, 7 the parser. The rest, method 2 included, hit the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // A null arg writes 0, any other arg writes 1; either way the call
                                // returns null.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // The volatile field lets readers skip the lock after publication.
                                // The second null check under the lock prevents a duplicate
                                // parser.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Quota.class) {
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
                        return new MessageBuilder<>((int[][][]) null, (int[]) null);
                    }
                } else {
                    return new Quota();
                }
            } else {
                // Four entries, each an empty string.
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
