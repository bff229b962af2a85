/*
 * A message type with an int status, a payload of any object type, a revision that starts at 0 and
 * a reason string, built on ProtoMessage. Its schema info names DetailRecord. The default instance
 * is registered at class load. dispatch serves it, along with fresh instances, builders, schema
 * info and a lazily created parser.
 */
package unnamed;

public final class StatusReport extends ProtoMessage implements Dispatchable {
    public static final StatusReport DEFAULT_INSTANCE = new StatusReport();
    private static volatile MessageParser PARSER;
    public int status;
    public Object payload;
    public int revision = 0;
    public String reason = "";

    static {
        // DEFAULT_INSTANCE is assigned before this runs, because static initializers follow
        // textual order.
        ProtoMessage.registerDefaultInstance(StatusReport.class, StatusReport.DEFAULT_INSTANCE);
    }

    private StatusReport() {
        super();
        ArrayProtoList emptyList = ArrayProtoList.EMPTY;
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 yields (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and other numbers yield null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = StatusReport.PARSER;
                            if (parser == null) {
                                // Re-reading PARSER inside the class lock makes sure that just one
                                // DefaultParser is ever stored.
                                synchronized (StatusReport.class) {
                                    parser = StatusReport.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(StatusReport.DEFAULT_INSTANCE);
                                        StatusReport.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return StatusReport.DEFAULT_INSTANCE;
                    }
                    // The null casts only choose which MessageBuilder constructor overload is
                    // called.
                    return new MessageBuilder<>((boolean[][]) null, (short[][]) null, (byte[]) null);
                }
                return new StatusReport();
            }
            // Besides strings, the array passes DetailRecord.class and NotificationFilter.filter1
            // to MessageSchemaInfo.
            Object[] objects = {"", "", "", DetailRecord.class, NotificationFilter.filter1, ""};
            StatusReport defaultInstance = StatusReport.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
