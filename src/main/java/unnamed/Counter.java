/*
 * Counter keeps a private snapshot and a public total. Like ClusterConfig, it has no initialized
 * byte, so the flag case returns a constant and arg is never read. The other cases of a(int,
 * Object) give a MessageInfo that carries COUNTER_VALIDATOR, a new Counter, a builder,
 * DEFAULT_INSTANCE or a parser made once and then shared.
 */
package unnamed;

public final class Counter extends GeneratedProtoMessage implements Dispatchable {
    public static final Counter DEFAULT_INSTANCE = new Counter();
    private static volatile Parser PARSER;
    private int snapshot;
    public int total;

    static {
        GeneratedProtoMessage.B(Counter.class, DEFAULT_INSTANCE);
    }

    private Counter() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Fixed at 1; the fallback case returns null without recording anything.
                return (byte) 1;
            default:
                return null;
            case 2:
                // The array has three entries, with COUNTER_VALIDATOR last.
                Object[] objects = new Object[]{"", "", EventValidator.COUNTER_VALIDATOR};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Counter();
            case 4:
                return new MessageBuilder<>((int[][][]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the second check inside synchronized ensure that
                // concurrent first calls produce one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Counter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
