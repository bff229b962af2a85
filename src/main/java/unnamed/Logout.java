/*
 * Fieldless message answering integer-coded requests through dispatch; the static block builds and
 * registers the one default instance, and the op 7 parser is created on first use and then reused.
 */
package unnamed;

public final class Logout extends ProtoMessage
        implements Dispatchable {
    public static final Logout DEFAULT_INSTANCE;

    private Logout() {
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        // Example trace: op 6 gives case 5 and returns DEFAULT_INSTANCE; op 5 gives case 4 and
        // returns a new MessageBuilder.
        switch (op - 1) {
        case 0:
        {
            return (byte) 1;
        }
        case 1:
        {
            return null;
        }
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", null);
        }
        case 3:
            return new Logout();
        case 4:
            Object none = null;
            return new MessageBuilder<>((short[]) none, (byte[]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Copying the volatile field to a local means the fast path reads it only once.
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Logout.class) {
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
        Logout defaultInstance = new Logout();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Logout.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
