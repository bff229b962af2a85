/*
 * Holds an items list that starts as Schemas.EMPTY, a nested Entries message, an int total and
 * bitField0. By request number, the dispatch method hands out an initialization byte, schema info
 * that references ServerConfig2, a new instance, a builder, the default instance or a shared
 * parser.
 */
package unnamed;

public final class Report extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Report DEFAULT_INSTANCE = new Report();
    public int bitField0;
    public Arguments items = Schemas.EMPTY;
    /**
     * entries has no initializer, so it is null on every new instance, the default one included.
     */
    public Entries entries;
    public int total;

    static {
        GeneratedMessage.registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
    }

    private Report() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        Object result;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                return null;
                            }
                            // Copying PARSER into a local avoids a second volatile read on the
                            // fast path. The class lock and the re-check allow only one
                            // DefaultInstanceParser to be built.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Report.class) {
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
                    Builder builder = new Builder<>((int[][][]) null, (char[]) null);
                    result = builder;
                    return result;
                }
                result = new Report();
                return result;
            }
            Object[] objects = {"", "", ServerConfig2.class, "", ""};
            result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
