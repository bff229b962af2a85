/*
 * Address carries three strings, which start empty, and two ints, and answers the hook a(int,
 * Object) by routing on method - 1. The static block passes DEFAULT_INSTANCE to
 * GeneratedProtoMessage.B when the class loads. Depending on the case, the hook returns that same
 * instance, a fresh Address, a builder, a MessageInfo or the one shared parser. The initialized
 * byte starts at 2; one case reads it and the fallback case overwrites it.
 */
package unnamed;

public final class Address extends GeneratedProtoMessage implements Dispatchable {
    public static final Address DEFAULT_INSTANCE = new Address();
    private static volatile Parser PARSER;
    public String path;
    public int port;
    public String token;
    public String host;
    public int priority;
    private byte initialized = 2;

    static {
        GeneratedProtoMessage.B(Address.class, DEFAULT_INSTANCE);
    }

    {
        this.host = "";
        this.path = "";
        this.token = "";
    }

    private Address() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Turns method into a zero-based case. Method 1 returns initialized, 3 builds a
        // MessageInfo, 4 a new Address, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser. Every
        // other value, including 2, falls to the innermost branch.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // Fallback: a null arg stores 0 and any other arg stores 1, so
                                // a(2, null) leaves initialized at 0 and returns null.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // Double-checked locking: the volatile read skips the lock once
                                // PARSER is set. The second read inside the lock stops two racing
                                // threads from each creating a parser.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Address.class) {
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
                        return new MessageBuilder<>((float[]) null, (char[]) null, (byte[]) null);
                    }
                } else {
                    return new Address();
                }
            } else {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
