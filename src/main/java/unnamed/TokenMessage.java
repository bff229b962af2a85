/*
 * Message type with a count and a DeviceToken status that starts null. A static block creates and
 * registers its default instance. dynamicMethod maps integer codes to the byte 1, a two-entry
 * field table, a new instance, a builder, the default instance, or a parser built on first
 * request.
 */
package unnamed;

public final class TokenMessage extends ProtoMessage implements Dispatchable {
    public int count;
    public DeviceToken status;
    public static final TokenMessage DEFAULT_INSTANCE;

    /**
     * Null until the first code 7 call; volatile so later unlocked reads see the stored parser.
     */
    private static volatile Parser PARSER;

    private TokenMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new TokenMessage();
            case 5: return new MessageBuilder<>((float[][]) null, (char[][]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenMessage.class) {
                            // The repeated check inside the lock stops a thread that waited from
                            // building a second parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes outside 1 and 3 through 7 get null.
                return null;
            }
        }
    }

    static {
        TokenMessage instance = new TokenMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TokenMessage.class, instance);
    }
}
