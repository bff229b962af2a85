/*
 * A message type with two int fields, a nested DetailItem and a text string, built on
 * ProtoMessage. The static initializer registers the shared default instance. dispatch hands out
 * that instance, fresh instances, a builder and schema info. It also returns a parser that is
 * created on first request and then reused.
 */
package unnamed;

public final class DetailRecord extends ProtoMessage implements Dispatchable {
    public static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();
    /**
     * Set once on first request in dispatch. It is volatile so that the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser PARSER;
    public int count;
    public int index;
    public DetailItem detail;
    public String text = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the registered value is not null.
        ProtoMessage.registerDefaultInstance(DetailRecord.class, DetailRecord.DEFAULT_INSTANCE);
    }

    private DetailRecord() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 gives (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and every other number return null. For example,
        // dispatch(7, null) gives methodIndex 6.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                return null;
                            }
                            MessageParser parser = DetailRecord.PARSER;
                            if (parser == null) {
                                // Reading PARSER again inside the lock stops two racing threads
                                // from each creating and storing a parser.
                                synchronized (DetailRecord.class) {
                                    parser = DetailRecord.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DetailRecord.DEFAULT_INSTANCE);
                                        DetailRecord.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DetailRecord.DEFAULT_INSTANCE;
                    }
                    // The casts on null only choose which MessageBuilder constructor overload is
                    // called.
                    return new MessageBuilder<>((short[][]) null, (int[]) null, (byte[]) null);
                }
                return new DetailRecord();
            }
            // Besides strings, the array passes EventValidator.VALIDATOR_20 to MessageSchemaInfo.
            Object[] objects = {"", "", EventValidator.VALIDATOR_20, "", ""};
            DetailRecord defaultInstance = DetailRecord.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
