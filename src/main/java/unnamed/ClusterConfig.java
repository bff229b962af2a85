/*
 * ClusterConfig holds three ints and has no initialized byte, so its hook answers the flag case
 * with a constant and ignores arg throughout. Routing on method - 1 yields a MessageInfo, a fresh
 * instance, a builder, DEFAULT_INSTANCE or the lazily built parser. Any value outside these cases,
 * including method 2, returns null.
 */
package unnamed;

public final class ClusterConfig extends GeneratedProtoMessage implements Dispatchable {
    public static final ClusterConfig DEFAULT_INSTANCE = new ClusterConfig();
    private static volatile Parser PARSER;
    public int flags;
    public int limit;
    public int size;

    static {
        GeneratedProtoMessage.B(ClusterConfig.class, DEFAULT_INSTANCE);
    }

    private ClusterConfig() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always 1, whatever the fields hold, because nothing here is ever recorded.
                return (byte) 1;
            default:
                return null;
            case 2:
                // CLUSTER_CONFIG_VALIDATOR is the third of the four entries, between two empty
                // strings and before the last one.
                Object[] objects = new Object[]{"", "", EventValidator.CLUSTER_CONFIG_VALIDATOR, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClusterConfig();
            case 4:
                return new MessageBuilder<>((char[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds PARSER null under the lock creates the parser;
                // every later caller reuses it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClusterConfig.class) {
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
