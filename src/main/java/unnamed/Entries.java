/*
 * Holds a single map field, values, which starts as EmptyMap.EMPTY rather than null. The dispatch
 * method maps request numbers 1, 3, 4, 5, 6 and 7 to an initialization byte, schema info, a new
 * instance, a builder, the default instance and the shared parser, and returns null for any other
 * number.
 */
package unnamed;

public final class Entries extends GeneratedMessage<Entries, Builder> implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Entries DEFAULT_INSTANCE = new Entries();
    /**
     * Because of this initializer, a fresh instance, including the default one, exposes an empty
     * map instead of null.
     */
    public MapField values = EmptyMap.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(Entries.class, DEFAULT_INSTANCE);
    }

    private Entries() {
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
                                synchronized (Entries.class) {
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
                    Builder builder = new Builder<>((byte[]) null, (char[][]) null);
                    result = builder;
                    return result;
                }
                result = new Entries();
                return result;
            }
            // The object array holds a string and Filters.filter15; RawMessageInfo receives it
            // together with the default instance and the info string.
            Object[] objects = {"", Filters.filter15};
            result = new RawMessageInfo(Entries.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
