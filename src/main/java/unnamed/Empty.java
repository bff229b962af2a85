/*
 * Defines a message with no fields whose dispatch method answers numbered requests. Method 1
 * yields the byte 1, 3 a RawMessageInfo with no object array, 4 a new instance, 5 a builder, 6 the
 * default instance and 7 a shared parser.
 */
package unnamed;

public final class Empty extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Empty DEFAULT_INSTANCE = new Empty();

    static {
        // Registers the default instance at class load. This block must stay below the
        // DEFAULT_INSTANCE declaration so that the field is already set when it runs.
        GeneratedMessage.registerDefaultInstance(Empty.class, DEFAULT_INSTANCE);
    }

    private Empty() {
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
                            // This is double-checked locking. The volatile field is read once into
                            // a local, and the re-check under the class lock ensures that only one
                            // DefaultInstanceParser is created and that every caller receives it.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Empty.class) {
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
                    Builder builder = new Builder<>((float[]) null, (float[][][]) null);
                    result = builder;
                    return result;
                }
                result = new Empty();
                return result;
            }
            result = new RawMessageInfo(Empty.DEFAULT_INSTANCE, "", null);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
