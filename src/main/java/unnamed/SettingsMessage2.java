/*
 * A message type with no fields of its own, built on ProtoMessage. Its default instance is
 * registered when the class loads. dispatch returns it, along with new instances, a builder, a
 * parser created on first request, and schema info whose objects array is null.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessage implements Dispatchable {
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private static volatile MessageParser PARSER;

    static {
        // Static initialization follows textual order, so DEFAULT_INSTANCE is already assigned
        // when it is registered.
        ProtoMessage.registerDefaultInstance(SettingsMessage2.class, SettingsMessage2.DEFAULT_INSTANCE);
    }

    private SettingsMessage2() {
        super();
    }

    // Generated operations, selected by method number (initialized flag, schema info, new instance, builder, default instance, parser).
    @Override  // unnamed.ProtoMessage
    protected final Object dispatch(int method, Object arg) {
        // Method 1 returns (byte) 1, 3 schema info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Method 2 and any other number return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            MessageParser parser = SettingsMessage2.PARSER;
                            if (parser == null) {
                                // PARSER is checked again under the lock, so a thread that lost
                                // the race reuses the stored parser.
                                synchronized (SettingsMessage2.class) {
                                    parser = SettingsMessage2.PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(SettingsMessage2.DEFAULT_INSTANCE);
                                        SettingsMessage2.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return SettingsMessage2.DEFAULT_INSTANCE;
                    }
                    // Casting null to these array types only selects the MessageBuilder
                    // constructor overload.
                    return new MessageBuilder<>((float[][][]) null, (byte[]) null);
                }
                return new SettingsMessage2();
            }
            SettingsMessage2 defaultInstance = SettingsMessage2.DEFAULT_INSTANCE;
            // No objects array is passed, matching a class that declares no fields.
            return new MessageSchemaInfo(defaultInstance, "", null);
        }
        return (byte) 1;
    }
}
