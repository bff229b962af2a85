/*
 * Answers the numbered requests passed to dispatch for a message with two Arguments fields, a Tag2
 * header and bitField0. Depending on the number, it returns an initialization byte, RawMessageInfo
 * schema data, a new instance, a builder, the shared default instance or a parser built on first
 * use. The static block registers the default instance when the class loads.
 */
package unnamed;

public final class Batch2 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Batch2 DEFAULT_INSTANCE = new Batch2();
    public Arguments primary;
    public Tag2 header;
    /**
     * The chained assignment makes primary and secondary start as the same Schemas.EMPTY value,
     * while header stays null until it is assigned.
     */
    public Arguments secondary = primary = Schemas.EMPTY;
    public int bitField0;

    static {
        // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is set;
        // moved above that field, it would register null.
        GeneratedMessage.registerDefaultInstance(Batch2.class, DEFAULT_INSTANCE);
    }

    private Batch2() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        Object result;
        // Subtracting one maps method 1 to ordinal 0 and method 7 to ordinal 6. No test checks
        // ordinal 1, so method 2 and any value outside 1 to 7 return null.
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
                                synchronized (Batch2.class) {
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
                    Builder builder = new Builder<>((short[]) null, (byte[][][]) null);
                    result = builder;
                    return result;
                }
                result = new Batch2();
                return result;
            }
            Object[] objects = {"", "", Event.class, "", Request3.class, ""};
            result = new RawMessageInfo(Batch2.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
