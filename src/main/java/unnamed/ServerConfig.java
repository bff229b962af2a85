/*
 * Holds a bind host, port, connection timeout and retry count, answering integer-coded requests
 * through dispatch. Op 3 builds message info whose array includes EnumVerifiers.PRIMARY and
 * EnumVerifiers.SECONDARY; the static block registers the default instance that dispatch returns
 * and the parser, created on first use, wraps.
 */
package unnamed;

public final class ServerConfig extends ProtoMessage
        implements Dispatchable {
    public static final ServerConfig DEFAULT_INSTANCE;

    public String bindHost_;
    public int port_;
    public int connectionTimeoutMs_;
    public int retryAttempts_;

    private ServerConfig() {
        // Only bindHost_ is set; port_, connectionTimeoutMs_ and retryAttempts_ keep the int
        // default 0.
        bindHost_ = "";
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
            // Op 1 lands here, since 1 - 1 = 0; the literal is boxed to Byte.
            return (byte) 1;
        case 1:
            return null;
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                EnumVerifiers.PRIMARY,
                "",
                "",
                EnumVerifiers.SECONDARY,
            });
        }
        case 3:
            return new ServerConfig();
        case 4:
            Object none = null;
            return new MessageBuilder<>((short[][][]) none, (char[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (ServerConfig.class) {
                    p = PARSER;
                    if (p == null) {
                        // Built at most once, under the class lock; later op 7 calls return it
                        // without locking.
                        PARSER = p = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return p;
        default:
            break;
        }
        return null;
    }
    static {
        ServerConfig defaultInstance = new ServerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ServerConfig.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
