/*
 * Holds an int code, a nested Tag2 detail and bitField0. The dispatch method answers numbered
 * requests, from the initialization byte for method 1 to the parser for method 7. That parser is
 * created at most once and then shared.
 */
package unnamed;

public final class Request3 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Request3 DEFAULT_INSTANCE = new Request3();
    public int code;
    /**
     * detail has no initializer and stays null until it is assigned.
     */
    public Tag2 detail;
    public int bitField0;

    static {
        // This runs during class initialization after DEFAULT_INSTANCE is set, so the registered
        // object is the fully constructed default instance.
        GeneratedMessage.registerDefaultInstance(Request3.class, DEFAULT_INSTANCE);
    }

    private Request3() {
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
                                synchronized (Request3.class) {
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
                    Builder builder = new Builder<>((boolean[][]) null, (int[]) null);
                    result = builder;
                    return result;
                }
                // Method 4 returns a fresh instance through the private constructor, since code
                // outside the class cannot construct one directly.
                result = new Request3();
                return result;
            }
            Object[] objects = {"", "", ""};
            result = new RawMessageInfo(Request3.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
