/*
 * Toggles keeps two private ints, mode and level, and an initialized byte that starts at 2. Its
 * hook a(int, Object) steps through method - 1 to return that byte, a MessageInfo carrying
 * TOGGLES_VALIDATOR, a new Toggles, a builder, DEFAULT_INSTANCE or the parser, which is created on
 * demand. Only the fallback branch changes the byte, to 0 for a null arg or 1 otherwise.
 */
package unnamed;

public final class Toggles extends GeneratedProtoMessage implements Dispatchable {
    public static final Toggles DEFAULT_INSTANCE = new Toggles();
    private static volatile Parser PARSER;
    private int mode;
    private int level;
    private byte initialized = 2;

    static {
        GeneratedProtoMessage.B(Toggles.class, DEFAULT_INSTANCE);
    }

    private Toggles() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 gives initialized, 3 a MessageInfo, 4 a new Toggles, 5 a builder, 6
        // DEFAULT_INSTANCE, 7 the parser. Method 2 or any other value goes to the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // For example, a(2, null) sets initialized to 0; a(2, anything
                                // non-null) sets it to 1.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // The lock is taken only while PARSER is still null. The re-read
                                // inside it lets exactly one thread create and store the parser.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Toggles.class) {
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
                        return new MessageBuilder<>((boolean[][]) null, (char[][]) null);
                    }
                } else {
                    return new Toggles();
                }
            } else {
                // Three entries, with TOGGLES_VALIDATOR last.
                Object[] objects = new Object[]{"", "", EventValidator.TOGGLES_VALIDATOR};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
