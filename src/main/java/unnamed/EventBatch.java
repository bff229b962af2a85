/*
 * Declares a message class for a batch: a count plus two repeated lists, events and extras. The
 * schema given to MessageInfo references ScreenEvent and EventRecord. A default instance is
 * registered with ProtoMessage at class load, and dynamicMethod serves the runtime's numbered
 * requests, building the shared parser once.
 */
package unnamed;

public final class EventBatch extends ProtoMessage implements Dispatchable {

    public static final EventBatch DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int count;
    public ProtoList events;
    public ProtoList extras;

    static {
        EventBatch defaultEventBatch = new EventBatch();
        DEFAULT_INSTANCE = defaultEventBatch;
        ProtoMessage.registerDefaultInstance(EventBatch.class, defaultEventBatch);
    }

    private EventBatch() {
        // Both fields point at the same ProtoLists.EMPTY instance until replaced, so a fresh batch
        // has no events and no extras.
        ProtoList bytestring = ProtoLists.EMPTY;
        events = bytestring;
        extras = bytestring;
    }

    // Dispatches on the requested operation; the last one lazily creates the shared parser.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes map as i minus one: 1 returns byte 1, 3 the schema, 4 a new batch, 5 a builder, 6
        // the default instance and 7 the parser; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(EventBatch.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ScreenEvent.class, "", EventRecord.class});
            case 3:
                return new EventBatch();
            case 4:
                return new MessageBuilder((byte[][][]) null, (float[]) null, (byte[]) null);
            case 5:
                return EventBatch.DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // The volatile PARSER field is read outside the lock and again inside it, so only the
            // first caller to take the lock creates the DefaultParser.
            Parser parser = EventBatch.PARSER;
            if (parser == null) {
                synchronized (EventBatch.class) {
                    parser = EventBatch.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser(EventBatch.DEFAULT_INSTANCE);
                        EventBatch.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
