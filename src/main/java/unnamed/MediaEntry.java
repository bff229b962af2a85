/*
 * A message type with several int fields, nested RecordHeader, RecordFooter, PixelBounds and
 * PayloadHolder messages, a title and a list of tags, built on ProtoMessage. Its default instance
 * is registered at class load. dispatch returns that instance, fresh instances, a builder and
 * schema info, plus a parser created once on first request.
 */
package unnamed;

public final class MediaEntry extends ProtoMessage implements Dispatchable {
    public static final MediaEntry DEFAULT_INSTANCE = new MediaEntry();
    private static volatile MessageParser PARSER;
    public int sequence;
    public int timestamp;
    public int duration;
    public int weight;
    public RecordHeader header;
    public RecordFooter footer;
    public PixelBounds bounds;
    public int top;
    public int bottom;
    public int retryCount;
    public PayloadHolder extra;
    public String title = "";
    /**
     * Every new MediaEntry starts with this same shared ArrayProtoList.EMPTY object.
     */
    public ProtoList tags = ArrayProtoList.EMPTY;

    static {
        // DEFAULT_INSTANCE already exists here, because static initializers run in textual order.
        ProtoMessage.registerDefaultInstance(MediaEntry.class, MediaEntry.DEFAULT_INSTANCE);
    }

    private MediaEntry() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and other numbers return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = MediaEntry.PARSER;
                            if (parser == null) {
                                // Re-reading PARSER under the lock makes sure that only one
                                // DefaultParser is ever stored.
                                synchronized (MediaEntry.class) {
                                    parser = MediaEntry.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(MediaEntry.DEFAULT_INSTANCE);
                                        MediaEntry.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return MediaEntry.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>((int[][][]) null, (byte[][]) null, (byte[]) null);
                }
                return new MediaEntry();
            }
            // FeatureCheck.CHECK_1 accepts a number only when ChannelLookup.forNumber returns
            // non-null for it. The array also passes PayloadEnvelope.class and several
            // NotificationFilter entries.
            Object[] objects = {"", "", FeatureCheck.CHECK_1, "", "", "", "", NotificationFilter.filter19, "", NotificationFilter.filter20, "", PayloadEnvelope.class, "", NotificationFilter.filter13, "", "",
                    NotificationFilter.filter6, "", "", NotificationFilter.filter4};
            MediaEntry defaultInstance = MediaEntry.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
