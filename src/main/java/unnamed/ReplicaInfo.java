/*
 * ReplicaInfo holds a host string that starts empty and a port. It has no initialized byte, so its
 * hook returns a constant for the flag case and null for unmatched cases without reading arg. The
 * remaining cases give a MessageInfo, a fresh instance, a builder, DEFAULT_INSTANCE or the parser,
 * created once.
 */
package unnamed;

public final class ReplicaInfo extends GeneratedProtoMessage implements Dispatchable {
    public static final ReplicaInfo DEFAULT_INSTANCE = new ReplicaInfo();
    private static volatile Parser PARSER;
    public String host = "";
    public int port;

    static {
        GeneratedProtoMessage.B(ReplicaInfo.class, DEFAULT_INSTANCE);
    }

    private ReplicaInfo() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Constant 1, because the class has no state to report.
                return (byte) 1;
            default:
                return null;
            case 2:
                // Two entries, both empty strings.
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ReplicaInfo();
            case 4:
                return new MessageBuilder<>((short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once without the lock and again within it, so concurrent first
                // calls still create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReplicaInfo.class) {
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
