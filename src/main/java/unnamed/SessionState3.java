/*
 * Holds a token, a user, an expiry and a status, served through dispatch, which yields the default
 * instance, fresh instances, builders, a parser and message info whose array includes the RowInfo,
 * ErrorMessage and ServerConfig classes. A static block creates and registers the default instance
 * first.
 */
package unnamed;

public final class SessionState3 extends ProtoMessage
        implements Dispatchable {
    public static final SessionState3 DEFAULT_INSTANCE;

    /**
     * token_ and user_ are typed Object and start null, since the constructor does not set them.
     */
    public Object token_;
    public Object user_;
    public int expiry_;
    public int status_;

    /**
     * Sets the two int fields to 0, the value they would hold by default anyway.
     */
    private SessionState3() {
         expiry_ = 0;
         status_ = 0;
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                "",
                "",
                RowInfo.class,
                ErrorMessage.class,
                ServerConfig.class,
            });
        }
        case 3:
            return new SessionState3();
        case 4:
            Object none = null;
            return new MessageBuilder<>((short[]) none, (byte[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (SessionState3.class) {
                    p = PARSER;
                    if (p == null) {
                        PARSER = p = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }
            // Once built, the same parser is returned on every later op 7 call.
            return p;
        default:
            break;
        }
        return null;
    }
    static {
        SessionState3 defaultInstance = new SessionState3();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SessionState3.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
