/*
 * A message type with several int fields, a nested PixelBounds, a version and a label string,
 * built on ProtoMessage. The default instance is registered at class load. dispatch returns it,
 * along with new instances, builders, schema info and a parser built once on demand.
 */
package unnamed;

public final class ScanRequest extends ProtoMessage implements Dispatchable {
    public static final ScanRequest DEFAULT_INSTANCE = new ScanRequest();
    private static volatile MessageParser PARSER;
    public int flags;
    public int count;
    public int limit;
    public int offset;
    public PixelBounds bounds;
    public int version;
    public String label = "";

    static {
        // DEFAULT_INSTANCE is already built here, because static initializers run in textual
        // order.
        ProtoMessage.registerDefaultInstance(ScanRequest.class, ScanRequest.DEFAULT_INSTANCE);
    }

    private ScanRequest() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 gives (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and every other number give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = ScanRequest.PARSER;
                            if (parser == null) {
                                // The second null check under the class lock keeps two racing
                                // threads from each creating a stored parser.
                                synchronized (ScanRequest.class) {
                                    parser = ScanRequest.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(ScanRequest.DEFAULT_INSTANCE);
                                        ScanRequest.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return ScanRequest.DEFAULT_INSTANCE;
                    }
                    // The null casts only choose a MessageBuilder constructor overload.
                    return new MessageBuilder<>((char[][]) null, (int[][]) null);
                }
                return new ScanRequest();
            }
            // Among the strings, the array passes four NotificationFilter entries to
            // MessageSchemaInfo: filter11, dropReasonFilter, filter12 and filter4.
            Object[] objects = {"", "", NotificationFilter.filter11, "", NotificationFilter.dropReasonFilter, "", "", "", NotificationFilter.filter12, "", NotificationFilter.filter4};
            ScanRequest defaultInstance = ScanRequest.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
