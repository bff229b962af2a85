/*
 * Declares a message class for one event: a count, an event name, internal, enabled and foreground
 * flags, an embedded DeviceInfo and a repeated tags list. One default instance is registered with
 * ProtoMessage when the class loads. dynamicMethod answers the runtime's numbered requests, and
 * its schema references AppInfo2 as a nested class.
 */
package unnamed;

public final class EventRecord extends ProtoMessage implements Dispatchable {

    public static final EventRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int count;
    public String eventName;
    public boolean internal;
    public boolean enabled;
    public boolean foreground;
    public DeviceInfo deviceInfo;
    public ProtoList tags;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before dynamicMethod can return it.
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        ProtoMessage.registerDefaultInstance(EventRecord.class, eventRecord);
    }

    /**
     * eventName starts empty and tags starts as the shared ProtoLists.EMPTY; deviceInfo stays null
     * until it is set.
     */
    private EventRecord() {
        eventName = "";
        tags = ProtoLists.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Dispatch is on i minus one: 1 gives byte 1, 3 the schema, 4 a new record, 5 a builder, 6
        // the default instance and 7 the shared parser; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(
                        EventRecord.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            AppInfo2.class,
                            "",
                            "",
                            "",
                            ""
                        });
            case 3:
                return new EventRecord();
            case 4:
                return new MessageBuilder((float[]) null);
            case 5:
                return EventRecord.DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // The volatile read avoids locking once the parser exists, and the second read under
            // the class lock stops two threads from each creating a parser.
            Parser parser = EventRecord.PARSER;
            if (parser == null) {
                synchronized (EventRecord.class) {
                    parser = EventRecord.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser(EventRecord.DEFAULT_INSTANCE);
                        EventRecord.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
