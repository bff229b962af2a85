/*
 * Holds four int dimensions, a double ratio, a RangeSpec value, a ByteString payload and
 * bitField0. By request number, the dispatch method returns the byte 1, a RawMessageInfo built
 * without an object array, a new instance, a builder, the shared default instance or a lazily
 * created parser.
 */
package unnamed;

public final class Measurement extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Measurement DEFAULT_INSTANCE = new Measurement();
    public int bitField0;
    public int depth;
    public int height;
    public int layers;
    /**
     * payload starts as ByteString.EMPTY, so it is never null on a fresh instance. value has no
     * initializer and starts as null.
     */
    public ByteString payload = ByteString.EMPTY;
    public double ratio;
    public RangeSpec value;
    public int width;

    static {
        GeneratedMessage.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }

    private Measurement() {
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
                                // Locking on the class object serializes the first creation.
                                // Re-reading PARSER inside the lock keeps a second thread from
                                // replacing a parser that another thread has just published.
                                synchronized (Measurement.class) {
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
                    Builder builder = new Builder<>((short[][]) null, (boolean[]) null, (byte[]) null);
                    result = builder;
                    return result;
                }
                result = new Measurement();
                return result;
            }
            result = new RawMessageInfo(Measurement.DEFAULT_INSTANCE, "", null);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
