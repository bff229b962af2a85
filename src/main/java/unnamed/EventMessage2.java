/*
 * Declares a large message type with public mutable fields covering titles, codes, timestamps,
 * list and byte fields and several nested message references, and a default instance registered at
 * class load. Its dispatch method maps request indices to a fresh instance, message info, a
 * builder, the shared default or a single lazily built parser. None of its fields are read or
 * written by code in this class.
 */
package unnamed;

public final class EventMessage2 extends ProtoMessage implements Dispatchable {

    public static final EventMessage2 defaultInstance = new EventMessage2();
    private static volatile Parser parser;
    public String title = "";
    public int code;
    public long timestamp;
    public int kind = 0;
    /**
     * This starts as the shared ByteStrings.EMPTY object rather than a per-instance list.
     */
    public ProtoList labels = ByteStrings.EMPTY;
    public String source = "";
    public String target = "";
    /**
     * Starts as the shared empty ByteString, not null.
     */
    public ByteString options = ByteString.EMPTY;
    /**
     * Nested message fields such as this one are null on a new instance.
     */
    public Hint detail;
    public Object payload;
    public Tags origin;
    public Rect2 sender;
    public Ratio route;
    public long elapsed;
    public long started;
    public long finished;
    private int bitField;
    // The fields of a notification thread that ChimeSystemTrayThread.fromProto reads.
    public String threadId = "";
    public Rect2 state;
    public ByteString opaqueBackendData = ByteString.EMPTY;
    public String updateThreadStateToken = "";
    public int messageCase;
    public Object message;
    /**
     * Numeric fields without an initializer, like this and the timestamps, start at zero.
     */
    public long creationId;
    public String payloadType = "";
    public String groupId = "";
    public long expirationTimestampUsec;
    public DurationMessage expirationDuration;
    public int storageMode;
    public Schedule schedule;

    private EventMessage2() {
    }

    static {
        ProtoMessage.registerDefaultInstance(EventMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new EventMessage2();
            case 3:
                // The array references EmptyMessageB, ItemMessage4, Marker2, Range, EmptyMessage4,
                // Filters.filter3 and EmptyMessageC, so building this info depends on each of
                // them, and it is rebuilt on every call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", EmptyMessageB.class, "", "", "", ItemMessage4.class, Marker2.class, "", "", "", Range.class, EmptyMessage4.class, "", "", Filters.filter3, "", "", "", EmptyMessageC.class, "", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The casts on null only choose the MessageBuilder constructor overload; all three
                // arguments are null.
                return new MessageBuilder<>((byte[]) null, (boolean[]) null, (byte[]) null);
            case 7: {
                // Double-checked locking on the volatile field: after the first creation, calls
                // return without locking, and under contention only one DefaultParser is stored.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (EventMessage2.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
        }
        // Indices outside the handled set return null.
        return null;
    }
}
