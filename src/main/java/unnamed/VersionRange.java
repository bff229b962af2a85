/*
 * A message type holding low and high int values, built on ProtoMessage. DeviceProfile uses it as
 * its range field. The default instance is registered at class load. dispatch returns it, along
 * with new instances, builders, schema info and a parser created once on demand.
 */
package unnamed;

public final class VersionRange extends ProtoMessage implements Dispatchable {
    public static final VersionRange DEFAULT_INSTANCE = new VersionRange();
    private static volatile MessageParser PARSER;
    public int low;
    public int high;

    static {
        // DEFAULT_INSTANCE already exists here, because static initialization follows textual
        // order.
        ProtoMessage.registerDefaultInstance(VersionRange.class, VersionRange.DEFAULT_INSTANCE);
    }

    private VersionRange() {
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
                            MessageParser parser = VersionRange.PARSER;
                            if (parser == null) {
                                // The second check under the lock keeps two racing threads from
                                // each storing a parser.
                                synchronized (VersionRange.class) {
                                    parser = VersionRange.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(VersionRange.DEFAULT_INSTANCE);
                                        VersionRange.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return VersionRange.DEFAULT_INSTANCE;
                    }
                    // Casting null to these array types only picks the MessageBuilder constructor
                    // overload.
                    return new MessageBuilder<>((boolean[][]) null, (short[][][]) null);
                }
                return new VersionRange();
            }
            // NotificationFilter.filter15 is passed to MessageSchemaInfo along with two strings.
            Object[] objects = {"", "", NotificationFilter.filter15};
            VersionRange defaultInstance = VersionRange.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
