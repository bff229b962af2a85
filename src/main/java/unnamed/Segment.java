package unnamed;

public final class Segment extends GeneratedProtoMessage implements Dispatchable {
    public static final Segment DEFAULT_INSTANCE = new Segment();
    private static volatile Parser PARSER;
    public long offset;
    public Header header;
    private byte initialized = 2;
    public int index;

    static {
        GeneratedProtoMessage.B(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        int operation = method - 1;
        if (operation != 0) {
            int memoized = 1;
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            if (operation != 6) {
                                if (arg == null) {
                                    memoized = 0;
                                }
                                this.initialized = (byte) memoized;
                                return null;
                            } else {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (Segment.class) {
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
                        return new MessageBuilder<>((byte[][][]) null, (boolean[][]) null);
                    }
                } else {
                    return new Segment();
                }
            } else {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return initialized;
        }
    }
}
