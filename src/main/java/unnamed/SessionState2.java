/*
 * SessionState2 gathers timestamps, an owner ReplicaInfo, four boolean flags, a tags list that
 * starts as the shared EMPTY, retry and priority counts, and a label that starts empty. It has no
 * initialized byte, so its switch hook returns a constant flag and ignores arg. The other cases
 * return a MessageInfo with twelve entries, a fresh instance, a builder, DEFAULT_INSTANCE or a
 * lazily made parser.
 */
package unnamed;

public final class SessionState2 extends GeneratedProtoMessage implements Dispatchable {
    public static final SessionState2 DEFAULT_INSTANCE = new SessionState2();
    private static volatile Parser PARSER;
    public int bitField;
    public long startedAt;
    public long updatedAt;
    public ReplicaInfo owner;
    public boolean active;
    public boolean ready;
    public boolean paused;
    public boolean closed;
    /**
     * All new instances share this one EMPTY object until tags is reassigned.
     */
    public ProtoList tags = ProtoArrayList.EMPTY;
    public int retries;
    public int priority;
    public String label = "";

    static {
        GeneratedProtoMessage.B(SessionState2.class, DEFAULT_INSTANCE);
    }

    private SessionState2() {
    }

    // Runtime hook: the operation is chosen by its index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always 1; the default case returns null and records nothing.
                return (byte) 1;
            default:
                return null;
            case 2:
                // Twelve entries, every one an empty string.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionState2();
            case 4:
                return new MessageBuilder<>((float[][][]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked before and after taking the class lock, so the
                // parser is built once and then reused.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionState2.class) {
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
