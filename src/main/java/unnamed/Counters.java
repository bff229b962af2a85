/*
 * Counters is a message type of five int fields plus bitField0, all zero in a new instance. Its
 * single shared default instance is built in the static block and handed to
 * GeneratedProtoMessage.B. Every other service goes through a: callers pass an operation code and
 * get back a state byte, a schema, a new object, a builder, the default instance, or a parser that
 * is built lazily around that default instance.
 */
package unnamed;

public final class Counters extends GeneratedProtoMessage implements Dispatchable {
    /**
     * Built on first use in a; it is volatile so the double-checked lock publishes the finished
     * parser to other threads.
     */
    private static volatile Parser PARSER;
    public static final Counters DEFAULT_INSTANCE;
    public int bitField0;
    public int width;
    public int height;
    public int x, y, scale;

    static {
        DEFAULT_INSTANCE = new Counters();
        GeneratedProtoMessage.B(Counters.class, Counters.DEFAULT_INSTANCE);
    }

    private Counters() {
        super();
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
                return Counters.DEFAULT_INSTANCE;
            }
            case 4: {
                // The null arguments are cast only to choose which MessageBuilder constructor
                // overload is called.
                return new MessageBuilder<>((float[]) null, (boolean[]) null, (byte[]) null);
            }
            case 3: {
                return new Counters();
            }
            case 2: {
                final Object[] array = { "", "", EventValidator.COUNTERS_VALIDATOR, "", "", "", "" };
                final Counters default_INSTANCE = Counters.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Counters.PARSER) == null) {
                    synchronized (Counters.class) {
                        if ((parser = Counters.PARSER) == null) {
                            Counters.PARSER = (parser = new DefaultParser(Counters.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
