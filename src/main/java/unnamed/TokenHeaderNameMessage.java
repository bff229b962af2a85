/*
 * Message type with a count, a DeviceToken status, a MobileClient.DeviceHeader and a name string;
 * the two object fields start null and name starts empty. Its default instance is created and
 * registered at class initialization. dynamicMethod returns, by integer code, the byte 1, a
 * four-entry field table, a new instance, a builder, the default instance, or a parser made once.
 */
package unnamed;

import com.google.android.apps.userpanel.proto.MobileClient;

public final class TokenHeaderNameMessage extends ProtoMessage implements Dispatchable {
    public int count;
    public DeviceToken status;
    public MobileClient.DeviceHeader deviceHeader;
    public String name = "";
    public static final TokenHeaderNameMessage DEFAULT_INSTANCE;

    /**
     * Assigned at most once, inside the class lock; volatile makes the unlocked read see the
     * completed parser.
     */
    private static volatile Parser PARSER;

    private TokenHeaderNameMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new TokenHeaderNameMessage();
            // The three typed nulls select a particular MessageBuilder constructor.
            case 5: return new MessageBuilder<>((int[]) null, (boolean[][]) null, (byte[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenHeaderNameMessage.class) {
                            // A second null check under the lock means only the first thread
                            // through creates the parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return null;
            }
        }
    }

    static {
        TokenHeaderNameMessage instance = new TokenHeaderNameMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TokenHeaderNameMessage.class, instance);
    }
}
