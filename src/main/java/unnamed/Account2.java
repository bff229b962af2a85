/*
 * Holds an account record in three public fields and answers integer-coded requests through one
 * dispatch method. The static block creates and registers the default instance, which dispatch
 * later returns, embeds in the message info and hands to the parser it creates on first use.
 */
package unnamed;

public final class Account2 extends ProtoMessage
        implements Dispatchable {
    public static final Account2 DEFAULT_INSTANCE;

    public int accountId_;
    public String accountName_;
    public String accountEmail_;

    /**
     * Private, so instances come only from the static block and dispatch op 4; both strings start
     * as empty strings, not null.
     */
    private Account2() {
         accountId_ = 0;
         accountName_ = "";
         accountEmail_ = "";
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        // Shifting by one maps op 1 to case 0 and op 7 to case 6; op 0 becomes -1 and falls to the
        // default, returning null.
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
            });
        }
        case 3:
            return new Account2();
        case 4:
            Object none = null;
            return new MessageBuilder<>((char[][]) none, (boolean[][][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Account2.class) {
                    p = PARSER;
                    if (p == null) {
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
        Account2 defaultInstance = new Account2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Account2.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
