/*
 * Message type with a count, a DeviceToken status, an Object-typed value field, a
 * MobileClient.DeviceHeader and an int kind that starts at 0; status, value and deviceHeader start
 * null. Class initialization builds and registers the default instance. dynamicMethod serves, by
 * integer code, the byte 1, a five-entry field table, a new instance, a builder, the default
 * instance, or a lazily made parser.
 */
package unnamed;

import com.google.android.apps.userpanel.proto.MobileClient;

public final class TokenHeaderValueMessage extends ProtoMessage implements Dispatchable {
    public int count;
    public DeviceToken status;
    /**
     * Declared as Object, so nothing in this class limits what it holds, and readers must cast it.
     */
    public Object value;
    public MobileClient.DeviceHeader deviceHeader;
    public int kind = 0;
    public static final TokenHeaderValueMessage DEFAULT_INSTANCE;

    /**
     * Volatile to pair with the double-checked creation in code 7.
     */
    private static volatile Parser PARSER;

    private TokenHeaderValueMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new TokenHeaderValueMessage();
            case 5: return new MessageBuilder<>((byte[][]) null, (int[][]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenHeaderValueMessage.class) {
                            // Re-checked under the lock so concurrent first calls still share one
                            // parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Any other code, such as 0 or 2, returns null.
                return null;
            }
        }
    }

    static {
        TokenHeaderValueMessage instance = new TokenHeaderValueMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TokenHeaderValueMessage.class, instance);
    }
}
