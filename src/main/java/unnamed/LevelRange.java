/*
 * A message type with a minimum and a maximum int level, built on ProtoMessage. The static
 * initializer registers the default instance. dispatch then serves that instance, new instances,
 * builders and schema info, plus a parser that is created once and reused.
 */
package unnamed;

public final class LevelRange extends ProtoMessage implements Dispatchable {
    public static final LevelRange DEFAULT_INSTANCE = new LevelRange();
    private static volatile MessageParser PARSER;
    public int minLevel;
    public int maxLevel;

    static {
        // DEFAULT_INSTANCE is assigned before this block, because static initialization follows
        // textual order.
        ProtoMessage.registerDefaultInstance(LevelRange.class, LevelRange.DEFAULT_INSTANCE);
    }

    private LevelRange() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 gives (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and all other numbers give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = LevelRange.PARSER;
                            if (parser == null) {
                                // Checking PARSER again inside the lock means a thread that lost
                                // the race reuses the stored parser.
                                synchronized (LevelRange.class) {
                                    parser = LevelRange.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(LevelRange.DEFAULT_INSTANCE);
                                        LevelRange.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return LevelRange.DEFAULT_INSTANCE;
                    }
                    // Casting null to these array types only selects a MessageBuilder constructor
                    // overload.
                    return new MessageBuilder<>((char[][][]) null, (char[]) null, (byte[]) null);
                }
                return new LevelRange();
            }
            // Along with two strings, NotificationFilter.filter18 is passed to MessageSchemaInfo.
            Object[] objects = {"", "", NotificationFilter.filter18};
            LevelRange defaultInstance = LevelRange.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
