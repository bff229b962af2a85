/*
 * Metrics is a message type of three ints, hits, misses and bitField0, all zero in a new instance.
 * Its default instance is created in the static block and passed to GeneratedProtoMessage.B. Later
 * calls reach the dispatch method a, which returns a fixed state of 1, a schema carrying
 * METRICS_VALIDATOR, a new object, a builder, the default instance, or a parser built once and
 * cached.
 */
package unnamed;

public final class Metrics extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Metrics DEFAULT_INSTANCE;
    public int bitField0;
    public int hits;
    public int misses;

    static {
        DEFAULT_INSTANCE = new Metrics();
        GeneratedProtoMessage.B(Metrics.class, Metrics.DEFAULT_INSTANCE);
    }

    private Metrics() {
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
            case 5: {
                return Metrics.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((char[][]) null, (int[][]) null, (byte[]) null);
            }
            case 3: {
                return new Metrics();
            }
            case 2: {
                // The validator sits at index 2 of four entries, and MessageInfo receives the
                // array in this exact order.
                final Object[] array = {"", "", EventValidator.METRICS_VALIDATOR, ""};
                final Metrics default_INSTANCE = Metrics.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Metrics.PARSER) == null) {
                    synchronized (Metrics.class) {
                        if ((parser = Metrics.PARSER) == null) {
                            Metrics.PARSER = (parser = new DefaultParser(Metrics.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
