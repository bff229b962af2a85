/*
 * Declares a message class for device and app details: an SDK version, an opt-out flag, and
 * strings for the app id, app version and package name. One default instance is built and
 * registered with ProtoMessage when the class loads. dynamicMethod serves the runtime's numbered
 * requests and creates the parser only once, on first request.
 */
package unnamed;

public final class DeviceInfo extends ProtoMessage implements Dispatchable {

    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int sdkVersion;
    public boolean optedOut;
    public String appId;
    public String appVersion;
    public String packageName;

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        ProtoMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    /**
     * All three strings start empty rather than null, while sdkVersion and optedOut take Java's
     * defaults of 0 and false.
     */
    private DeviceInfo() {
        appId = "";
        appVersion = "";
        packageName = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Request codes map as i minus one: 1 gives initialization byte 1, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any unknown code
        // return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(
                        DeviceInfo.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            Defaults.deviceInfoVerifier,
                            "",
                            "",
                            "",
                            ""
                        });
            case 3:
                return new DeviceInfo();
            case 4:
                return new MessageBuilder((int[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        if (i - 1 != 6) {
            return null;

        } else {
            // The volatile read skips the lock once a parser exists, and the re-read under the
            // class lock keeps concurrent first callers from creating two parsers.
            Parser parser = DeviceInfo.PARSER;
            if (parser == null) {
                synchronized (DeviceInfo.class) {
                    parser = DeviceInfo.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser(DeviceInfo.DEFAULT_INSTANCE);
                        DeviceInfo.PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
