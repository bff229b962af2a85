/*
 * Holds a long size, an int version, a nested Tag2 source and bitField0. The dispatch method turns
 * the request number into an ordinal and answers six of them: the initialization byte, schema
 * info, a new instance, a builder, the default instance and a parser created on first demand.
 */
package unnamed;

public final class Summary2 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Summary2 DEFAULT_INSTANCE = new Summary2();
    public int bitField0;
    public long size;
    public Tag2 source;
    public int version;

    static {
        // This block is kept after the DEFAULT_INSTANCE declaration so that the static initializer
        // registers a constructed object rather than null.
        GeneratedMessage.registerDefaultInstance(Summary2.class, DEFAULT_INSTANCE);
    }

    private Summary2() {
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
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Summary2.class) {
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
                    Builder builder = new Builder<>((int[][][]) null, (char[][][]) null);
                    result = builder;
                    return result;
                }
                // The schema-info and byte branches assign result and share the final return
                // statement, while this branch returns right away.
                result = new Summary2();
                return result;
            }
            Object[] objects = {"", "", "", ""};
            result = new RawMessageInfo(Summary2.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
