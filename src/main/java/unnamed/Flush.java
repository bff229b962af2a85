/*
 * Fieldless message served entirely through dispatch; the static block creates the single default
 * instance and registers it under Flush.class, and op 7 builds one parser around it on first use.
 */
package unnamed;

public final class Flush extends ProtoMessage
        implements Dispatchable {
    public static final Flush DEFAULT_INSTANCE;

    private Flush() {
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        // Example: op 4 reaches case 3 and returns a fresh Flush; op 8 reaches the default and
        // yields null.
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
            return new Flush();
        case 4:
            Object none = null;
            return new MessageBuilder<>((char[][]) none, (boolean[][]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Flush.class) {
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
        Flush defaultInstance = new Flush();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Flush.class, defaultInstance);
    }
    /**
     * Volatile, so a parser published by one thread is fully visible to threads that read it
     * without taking the lock.
     */
    private static volatile MessageParser PARSER;
}
