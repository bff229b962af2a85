/*
 * Holds an int flags field, a String name and a ByteString payload; name and payload start empty
 * instead of null. The dispatch method answers numbered requests, creating its parser once and
 * returning the same parser afterwards.
 */
package unnamed;

public final class Metadata2 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Metadata2 DEFAULT_INSTANCE = new Metadata2();
    public int flags;
    public String name = "";
    public ByteString payload = ByteString.EMPTY;

    static {
        // Textual order matters here: this block must run after DEFAULT_INSTANCE is assigned, or
        // the registry would receive null.
        GeneratedMessage.registerDefaultInstance(Metadata2.class, DEFAULT_INSTANCE);
    }

    private Metadata2() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        Object result;
        // For example, method 6 gives ordinal 5 and returns DEFAULT_INSTANCE. Method 2 gives
        // ordinal 1, which no branch tests, so null comes back.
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
                                synchronized (Metadata2.class) {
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
                    Builder builder = new Builder<>((boolean[]) null, (byte[][]) null, (byte[]) null);
                    result = builder;
                    return result;
                }
                // This uses the private constructor, so a new instance starts with an empty name
                // and payload and with flags at 0.
                result = new Metadata2();
                return result;
            }
            Object[] objects = {"", "", ""};
            result = new RawMessageInfo(Metadata2.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
