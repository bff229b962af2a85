/*
 * A message type with an int state, a payload of any object type, a nested DeviceProfile, a retry
 * count that starts at 0 and an identifier string, built on ProtoMessage. Its default instance is
 * registered at class load. dispatch serves that instance, new instances, a builder, schema info
 * and a parser created on first request.
 */
package unnamed;

public final class ProfileEvent extends ProtoMessage implements Dispatchable {
    public static final ProfileEvent DEFAULT_INSTANCE = new ProfileEvent();
    private static volatile MessageParser PARSER;
    public int state;
    public Object payload;
    public DeviceProfile profile;
    public int retries = 0;
    public String identifier = "";

    static {
        // DEFAULT_INSTANCE is assigned before this block, because static initialization follows
        // textual order.
        ProtoMessage.registerDefaultInstance(ProfileEvent.class, ProfileEvent.DEFAULT_INSTANCE);
    }

    private ProfileEvent() {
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
                            MessageParser parser = ProfileEvent.PARSER;
                            if (parser == null) {
                                // Re-reading PARSER inside the lock means only one parser is ever
                                // stored, even when threads race.
                                synchronized (ProfileEvent.class) {
                                    parser = ProfileEvent.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(ProfileEvent.DEFAULT_INSTANCE);
                                        ProfileEvent.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return ProfileEvent.DEFAULT_INSTANCE;
                    }
                    // The null casts only pick which MessageBuilder constructor runs.
                    return new MessageBuilder<>((short[]) null, (float[][]) null);
                }
                return new ProfileEvent();
            }
            // Every entry in the array is a string, with no class or predicate entries.
            Object[] objects = {"", "", "", "", ""};
            ProfileEvent defaultInstance = ProfileEvent.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
