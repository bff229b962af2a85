/*
 * Fieldless message whose dispatch returns, by op number, a constant byte, null, message info, a
 * fresh instance, a builder, the default instance or a shared parser. The static block sets up the
 * default instance that several of these rely on.
 */
package unnamed;

public final class Retry extends ProtoMessage
        implements Dispatchable {
    public static final Retry DEFAULT_INSTANCE;

    private Retry() {
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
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
            return new Retry();
        case 4:
            Object none = null;
            // The casts only choose a MessageBuilder constructor overload; both arguments are
            // null.
            return new MessageBuilder<>((float[]) none, (char[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Retry.class) {
                    p = PARSER;
                    if (p == null) {
                        // Assigning PARSER and p together publishes the parser and returns it in
                        // one step.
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
        Retry defaultInstance = new Retry();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Retry.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
