/*
 * A message type with no fields of its own, built on ProtoMessage. The static initializer
 * registers its default instance. dispatch then hands out that instance, new instances, a builder,
 * schema info with no objects array, and a parser that is built once and reused.
 */
package unnamed;

public final class PlaceholderMessage extends ProtoMessage implements Dispatchable {
    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage();
    private static volatile MessageParser PARSER;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is built before it is
        // registered.
        ProtoMessage.registerDefaultInstance(PlaceholderMessage.class, PlaceholderMessage.DEFAULT_INSTANCE);
    }

    private PlaceholderMessage() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 yields (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and any other number yield null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = PlaceholderMessage.PARSER;
                            if (parser == null) {
                                // Checking PARSER again under the lock stops two threads from each
                                // storing a parser.
                                synchronized (PlaceholderMessage.class) {
                                    parser = PlaceholderMessage.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(PlaceholderMessage.DEFAULT_INSTANCE);
                                        PlaceholderMessage.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return PlaceholderMessage.DEFAULT_INSTANCE;
                    }
                    // Casting null to these types only selects the MessageBuilder constructor
                    // overload.
                    return new MessageBuilder<>((int[][][]) null, (byte[][][]) null);
                }
                return new PlaceholderMessage();
            }
            PlaceholderMessage defaultInstance = PlaceholderMessage.DEFAULT_INSTANCE;
            // null replaces the objects array, since the class declares no fields.
            return new MessageSchemaInfo(defaultInstance, "", null);
        }
        return (byte) 1;
    }
}
