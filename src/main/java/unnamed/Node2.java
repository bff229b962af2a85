/*
 * Node2 holds a bitField, a parent Entry, a depth and a children list that starts as the shared
 * EMPTY. Its hook a(int, Object) tests method - 1 step by step and returns the initialized byte, a
 * MessageInfo, a fresh Node2, a builder, DEFAULT_INSTANCE or the lazily built parser. The byte
 * starts at 2, and only the fallback branch resets it to 0 or 1 according to whether arg is null.
 */
package unnamed;

public final class Node2 extends GeneratedProtoMessage implements Dispatchable {
    public static final Node2 DEFAULT_INSTANCE = new Node2();
    private static volatile Parser PARSER;
    public int bitField;
    public Entry parent;
    public int depth;
    private byte initialized = 2;
    /**
     * Every new Node2 starts with children pointing at the same shared EMPTY object.
     */
    public ProtoList children = ProtoArrayList.EMPTY;

    static {
        GeneratedProtoMessage.B(Node2.class, DEFAULT_INSTANCE);
    }

    private Node2() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 returns initialized, 3 a MessageInfo, 4 a new Node2, 5 a builder, 6
        // DEFAULT_INSTANCE, 7 the parser. Method 2 and any other value go to the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // memoized begins at 1 and becomes 0 only for a null arg, so a(2,
                                // node) stores 1.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // Checked once without the lock and again with it, so the first
                                // caller alone creates the parser and later callers get the stored
                                // one.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Node2.class) {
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
                        return new MessageBuilder<>((char[][][]) null, (boolean[]) null, (byte[]) null);
                    }
                } else {
                    return new Node2();
                }
            } else {
                // Four entries, every one an empty string.
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
