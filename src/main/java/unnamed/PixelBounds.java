/*
 * A message type holding left and right int values, built on ProtoMessage. MediaEntry and
 * ScanRequest both use it as their bounds field. The default instance is registered at class load.
 * dispatch returns it, along with new instances, builders, schema info and a parser created once
 * on demand.
 */
package unnamed;

public final class PixelBounds extends ProtoMessage implements Dispatchable {
    public static final PixelBounds DEFAULT_INSTANCE = new PixelBounds();
    private static volatile MessageParser PARSER;
    public int left;
    public int right;

    static {
        // DEFAULT_INSTANCE is already assigned here, because static initialization follows textual
        // order.
        ProtoMessage.registerDefaultInstance(PixelBounds.class, PixelBounds.DEFAULT_INSTANCE);
    }

    private PixelBounds() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and all other numbers return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = PixelBounds.PARSER;
                            if (parser == null) {
                                // The second check under the class lock makes sure that just one
                                // DefaultParser is ever stored in PARSER.
                                synchronized (PixelBounds.class) {
                                    parser = PixelBounds.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(PixelBounds.DEFAULT_INSTANCE);
                                        PixelBounds.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return PixelBounds.DEFAULT_INSTANCE;
                    }
                    // The null casts only choose a MessageBuilder constructor overload.
                    return new MessageBuilder<>((byte[]) null, (byte[]) null, (byte[]) null);
                }
                return new PixelBounds();
            }
            // NotificationFilter.filter17 is passed to MessageSchemaInfo along with two strings.
            Object[] objects = {"", "", NotificationFilter.filter17};
            PixelBounds defaultInstance = PixelBounds.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
