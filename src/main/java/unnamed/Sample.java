/*
 * Sample is a message type of int counts, a long durationNanos, a boolean complete and bitField0,
 * all at their Java defaults in a new instance. The static block builds the single default
 * instance and passes it to GeneratedProtoMessage.B. From then on the dispatch method a answers
 * each operation code, returning a fixed state of 1, a schema with SAMPLE_VALIDATOR at index 2,
 * new objects, a builder, the default instance or a lazily cached parser.
 */
package unnamed;

public final class Sample extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Sample DEFAULT_INSTANCE;
    public int errors;
    public long durationNanos;
    public int total;
    public boolean complete;
    public int ok;
    public int bitField0;

    static {
        DEFAULT_INSTANCE = new Sample();
        GeneratedProtoMessage.B(Sample.class, Sample.DEFAULT_INSTANCE);
    }

    private Sample() {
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
                return Sample.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((byte[][][]) null, (char[][]) null, (byte[]) null);
            }
            case 3: {
                return new Sample();
            }
            case 2: {
                final Object[] array = {"", "", EventValidator.SAMPLE_VALIDATOR, "", "", "", ""};
                final Sample default_INSTANCE = Sample.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Sample.PARSER) == null) {
                    synchronized (Sample.class) {
                        if ((parser = Sample.PARSER) == null) {
                            Sample.PARSER = (parser = new DefaultParser(Sample.DEFAULT_INSTANCE));
                        }
                    }
                }
                // Returns the one cached parser, so every caller after the first shares the same
                // DefaultParser.
                return parser;
            }
        }
    }
}
