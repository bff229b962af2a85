/*
 * Carries no fields; dispatch answers ops 1 to 7 with fixed values, fresh objects, the single
 * default instance made and registered in the static block, or one parser built on first use and
 * shared by all callers.
 */
package unnamed;

public final class Cancel extends ProtoMessage
        implements Dispatchable {
    public static final Cancel DEFAULT_INSTANCE;

    private Cancel() {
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
            // Passes null for the array that the classes with fields fill in.
            return new MessageInfo(DEFAULT_INSTANCE, "", null);
        }
        case 3:
            return new Cancel();
        case 4:
            Object none = null;
            return new MessageBuilder<>((int[][][]) none, (char[]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                // Locking the class object means racing threads create at most one DefaultParser;
                // the second null check catches a parser built while this thread waited.
                synchronized (Cancel.class) {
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
        Cancel defaultInstance = new Cancel();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Cancel.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
