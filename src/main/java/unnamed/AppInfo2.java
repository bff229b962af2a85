/*
 * Declares a message class holding session info, device info, a timed flag and a screen name. One
 * default instance is created and registered with ProtoMessage when the class loads. dynamicMethod
 * answers the runtime's numbered requests with the initialization status, the schema, a new
 * instance, a builder, the default instance or the lazily created parser.
 */
package unnamed;

public final class AppInfo2 extends ProtoMessage implements Dispatchable {

    public static final AppInfo2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public SessionInfo sessionInfo;
    public DeviceInfo deviceInfo;
    public boolean timed;
    public String screenName;

    static {
        AppInfo2 appInfo2 = new AppInfo2();
        DEFAULT_INSTANCE = appInfo2;
        ProtoMessage.registerDefaultInstance(AppInfo2.class, appInfo2);
    }

    private AppInfo2() {
        // screenName starts empty rather than null, so a fresh instance never exposes null for it.
        screenName = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the schema, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(AppInfo2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new AppInfo2();
            case 4:
                return new MessageBuilder((byte[]) null, (char[]) null);
            case 5:
                return AppInfo2.DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // This is double-checked locking on the volatile PARSER field; the second read inside
            // the lock stops two threads that both saw null from each creating a parser.
            Parser parser = AppInfo2.PARSER;
            if (parser == null) {
                synchronized (AppInfo2.class) {
                    parser = AppInfo2.PARSER;
                    if (parser == null) {
                        parser = new DefaultParser(AppInfo2.DEFAULT_INSTANCE);
                        AppInfo2.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
