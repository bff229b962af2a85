/*
 * A message type with int, float and string fields, a nested VersionRange and two ProtoList
 * fields, built on ProtoMessage. The default instance is registered at class load. dispatch
 * returns it, along with new instances, builders, schema info and a parser built once on demand.
 * Because items starts as the shared ArrayProtoList.EMPTY, ensureItemsMutable swaps in a
 * modifiable copy whenever isModifiable reports false.
 */
package unnamed;

public final class DeviceProfile extends ProtoMessage implements Dispatchable {
    public static final DeviceProfile DEFAULT_INSTANCE = new DeviceProfile();
    private static volatile MessageParser PARSER;
    public int flags;
    public float scale;
    public int kind;
    public int level;
    public int mode;
    public VersionRange range;
    public int priority;
    public String name = "";
    public String title = "";
    public String summary = "";
    public String description = "";
    public String code = "";
    public String tag = "";
    public ProtoList items;
    /**
     * The chained assignment points both items and otherItems at the same ArrayProtoList.EMPTY
     * object in every new instance.
     */
    public ProtoList otherItems = items = ArrayProtoList.EMPTY;
    public String source = "";

    static {
        // DEFAULT_INSTANCE is already assigned here, because static initialization follows textual
        // order.
        ProtoMessage.registerDefaultInstance(DeviceProfile.class, DeviceProfile.DEFAULT_INSTANCE);
    }

    private DeviceProfile() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and any other number fall through to null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = DeviceProfile.PARSER;
                            if (parser == null) {
                                // The second null check under the class lock makes sure that only
                                // one DefaultParser is ever stored in PARSER.
                                synchronized (DeviceProfile.class) {
                                    parser = DeviceProfile.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DeviceProfile.DEFAULT_INSTANCE);
                                        DeviceProfile.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DeviceProfile.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>((float[]) null, (boolean[][][]) null);
                }
                return new DeviceProfile();
            }
            // Among the strings, the array passes RecordHeader.class, RecordFooter.class and three
            // NotificationFilter entries, including appBlockStateFilter, to MessageSchemaInfo.
            Object[] objects = {"", "", "", NotificationFilter.filter0, "", "", "", "", "", "", "", "", RecordHeader.class, "", RecordFooter.class,
                    "", NotificationFilter.appBlockStateFilter, "", "", "", NotificationFilter.filter16};
            DeviceProfile defaultInstance = DeviceProfile.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    // Replaces the items list with a modifiable copy when it cannot be changed.
    public final void ensureItemsMutable() {
        ProtoList list = this.items;
        // A list that is already modifiable is kept as it is. Only an unmodifiable one, such as
        // the initial ArrayProtoList.EMPTY, is replaced by ProtoMessage.mutableCopy.
        if (!list.isModifiable()) {
            this.items = ProtoMessage.mutableCopy(list);
        }
    }
}
