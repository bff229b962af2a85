/*
 * Message type with a single ByteString field, features, that starts as ByteString.EMPTY. Class
 * initialization creates and registers the default instance. dynamicMethod then answers integer
 * codes with the byte 1, a two-entry field table referencing MobileClient.InstalledAppAndStatus, a
 * fresh instance, a builder, the default instance, or a parser created on first request and shared
 * afterward.
 */
package unnamed;

import com.google.android.apps.userpanel.proto.MobileClient;

public final class InstalledAppsMessage extends ProtoMessage<InstalledAppsMessage, MessageBuilder> implements Dispatchable {
    public ByteString features = ByteString.EMPTY;
    public static final InstalledAppsMessage DEFAULT_INSTANCE;

    /**
     * Volatile to support the double-checked creation in code 7.
     */
    private static volatile Parser PARSER;

    private InstalledAppsMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", MobileClient.InstalledAppAndStatus.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new InstalledAppsMessage();
            case 5: return new MessageBuilder<>((boolean[]) null, (boolean[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    // Only a caller that finds PARSER null takes the lock; later calls return the
                    // stored parser directly.
                    if (parser == null) {
                        synchronized (InstalledAppsMessage.class) {
                            // Checked again inside the lock because another thread may have stored
                            // a parser in between.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Other codes, such as 0 or 2, return null.
                return null;
            }
        }
    }

    static {
        InstalledAppsMessage instance = new InstalledAppsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(InstalledAppsMessage.class, instance);
    }
}
