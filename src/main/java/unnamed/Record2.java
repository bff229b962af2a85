/*
 * Record2 keeps its fields private: a bitField, a count, a name that starts empty, a Header and an
 * Envelope3 called details. Its hook a(int, Object) walks method - 1 through nested tests to
 * return the initialized byte, a MessageInfo, a new Record2, a builder, DEFAULT_INSTANCE or the
 * parser, which is built on first use. The constructor, not a field initializer, sets initialized
 * to 2 and name to "", so both hold for every instance, DEFAULT_INSTANCE included.
 */
package unnamed;

public final class Record2 extends GeneratedProtoMessage implements Dispatchable {
    public static final Record2 DEFAULT_INSTANCE = new Record2();
    private static volatile Parser PARSER;
    private int bitField;
    private int count;
    private byte initialized;
    private String name;
    private Header header;
    private Envelope3 details;

    static {
        GeneratedProtoMessage.B(Record2.class, DEFAULT_INSTANCE);
    }

    private Record2() {
        // Set here, so DEFAULT_INSTANCE, which is also built through this constructor, starts at 2
        // like every other instance.
        this.initialized = 2;
        this.name = "";
        // Reads the shared empty list.
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 returns initialized, 3 builds a MessageInfo, 4 a new Record2, 5 a builder, 6
        // DEFAULT_INSTANCE, 7 the parser. All other values fall through to the fallback.
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                // Stores 0 when arg is null and 1 otherwise; a(2, null) therefore
                                // leaves initialized at 0.
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                // Double-checked creation: a volatile read avoids locking once the
                                // parser exists, and the locked re-read ensures a single instance.
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Record2.class) {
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
                        return new MessageBuilder<>((boolean[][]) null, (float[][][]) null);
                    }
                } else {
                    return new Record2();
                }
            } else {
                // Five entries, all empty strings.
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
