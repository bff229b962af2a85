/*
 * Session2 is a message type with five ProtoList fields, an attempts count, a ReplicaInfo state, a
 * long startedAt and bitField0. Its schema array references Sample, Counters, SessionEntry,
 * Dimensions2 and Metrics as classes, at the even indexes 4 through 12. It reports a fixed state
 * of 1 instead of storing one. Its default instance is built in the static block and passed to
 * GeneratedProtoMessage.B before the dispatch method a can hand it out.
 */
package unnamed;

public final class Session2 extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Session2 DEFAULT_INSTANCE;
    public int attempts;
    public ReplicaInfo state;
    public ProtoList events, metrics, errorList, warnings, traces;
    public long startedAt;
    public int bitField0;

    static {
        DEFAULT_INSTANCE = new Session2();
        GeneratedProtoMessage.B(Session2.class, Session2.DEFAULT_INSTANCE);
    }

    private Session2() {
        super();
        // All five lists start as one shared ProtoArrayList.EMPTY reference, so a new instance
        // owns none of its lists.
        final ProtoArrayList empty = ProtoArrayList.EMPTY;
        this.events = empty;
        this.metrics = empty;
        this.errorList = empty;
        this.warnings = empty;
        this.traces = empty;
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
                return Session2.DEFAULT_INSTANCE;
            }
            case 4: {
                // The null casts only pick which MessageBuilder constructor overload runs.
                return new MessageBuilder<>((short[]) null, (float[][]) null, (byte[]) null);
            }
            case 3: {
                return new Session2();
            }
            case 2: {
                final Object[] array = {"", "", "", "", Sample.class, "", Counters.class, "", SessionEntry.class, "", Dimensions2.class, "", Metrics.class, ""};
                final Session2 default_INSTANCE = Session2.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Session2.PARSER) == null) {
                    synchronized (Session2.class) {
                        if ((parser = Session2.PARSER) == null) {
                            Session2.PARSER = (parser = new DefaultParser(Session2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
