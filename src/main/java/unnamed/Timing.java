/*
 * Timing is a message type of three ints, startMs, endMs and step, all zero in a new instance
 * because the constructor sets nothing. The static block builds the default instance and passes it
 * to GeneratedProtoMessage.B. After that, the dispatch method a answers requests with a fixed
 * state of 1, a three-entry schema, a fresh object, a builder, that default instance or a shared
 * parser.
 */
package unnamed;

public final class Timing extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Timing DEFAULT_INSTANCE;
    public int startMs;
    public int endMs;
    public int step;

    static {
        DEFAULT_INSTANCE = new Timing();
        GeneratedProtoMessage.B(Timing.class, Timing.DEFAULT_INSTANCE);
    }

    private Timing() {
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
                return Timing.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((boolean[]) null, (boolean[][]) null);
            }
            case 3: {
                return new Timing();
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final Timing default_INSTANCE = Timing.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Timing.PARSER) == null) {
                    synchronized (Timing.class) {
                        if ((parser = Timing.PARSER) == null) {
                            // Only the thread that still finds PARSER null inside the lock creates
                            // the DefaultParser, so all callers get one instance.
                            Timing.PARSER = (parser = new DefaultParser(Timing.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
