/*
 * Message type with a count, a name string starting empty and a DeviceToken status starting null.
 * Its one default instance is created and registered during class initialization. dynamicMethod
 * returns, by integer code, the byte 1, a three-entry field table, a new instance, a builder, the
 * default instance, or a parser created once and shared.
 */
package unnamed;

public final class TokenNameMessage extends ProtoMessage implements Dispatchable {
    public int count;
    public String name = "";
    public DeviceToken status;
    public static final TokenNameMessage DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private TokenNameMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new TokenNameMessage();
            // The single cast null picks which MessageBuilder constructor is called.
            case 5: return new MessageBuilder<>((char[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenNameMessage.class) {
                            parser = PARSER;
                            // Checked again after locking, since a racing thread may already have
                            // stored a parser.
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes 0, 2 and any beyond 7 return null.
                return null;
            }
        }
    }

    static {
        TokenNameMessage instance = new TokenNameMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TokenNameMessage.class, instance);
    }
}
