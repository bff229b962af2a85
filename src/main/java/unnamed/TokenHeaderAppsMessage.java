/*
 * Message type combining a count, a features byte string starting as ByteString.EMPTY, a
 * DeviceToken status and a MobileClient.DeviceHeader, both of which start null. A static block
 * creates and registers the default instance. dynamicMethod answers integer codes with the byte 1,
 * a five-entry field table referencing MobileClient.InstalledAppAndStatus, a new instance, a
 * builder, the default instance, or a once-built parser.
 */
package unnamed;

import com.google.android.apps.userpanel.proto.MobileClient;

public final class TokenHeaderAppsMessage extends ProtoMessage implements Dispatchable {
    public int count;
    public ByteString features = ByteString.EMPTY;
    public DeviceToken status;
    public MobileClient.DeviceHeader deviceHeader;
    public static final TokenHeaderAppsMessage DEFAULT_INSTANCE;

    /**
     * Volatile so a parser assigned under the lock is fully visible to the unlocked first read.
     */
    private static volatile Parser PARSER;

    private TokenHeaderAppsMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", "", "", "", MobileClient.InstalledAppAndStatus.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new TokenHeaderAppsMessage();
            case 5: return new MessageBuilder<>((float[][][]) null, (float[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    // The lock is taken only while no parser exists yet.
                    if (parser == null) {
                        synchronized (TokenHeaderAppsMessage.class) {
                            // Re-read because another thread may have finished creating the parser
                            // while this one waited for the lock.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes other than 1 and 3 through 7 get null.
                return null;
            }
        }
    }

    static {
        TokenHeaderAppsMessage instance = new TokenHeaderAppsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TokenHeaderAppsMessage.class, instance);
    }
}
