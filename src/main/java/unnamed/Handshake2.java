/*
 * Empty message whose dispatch turns an integer op into an answer: a constant byte, message info,
 * a fresh instance, a builder, the default instance or a parser created once and cached.
 */
package unnamed;

public final class Handshake2 extends ProtoMessage
        implements Dispatchable {
    public static final Handshake2 DEFAULT_INSTANCE;

    private Handshake2() {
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
            // Passes a null array, as each fieldless class here does.
            return new MessageInfo(DEFAULT_INSTANCE, "", null);
        }
        case 3:
            return new Handshake2();
        case 4:
            Object none = null;
            return new MessageBuilder<>((int[][]) none, (int[][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Handshake2.class) {
                    p = PARSER;
                    // Rechecked under the lock because another thread may have built the parser
                    // between the unlocked read and acquiring the monitor.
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
        // Runs once at class initialisation, so DEFAULT_INSTANCE is set before any instance exists
        // to call dispatch.
        Handshake2 defaultInstance = new Handshake2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Handshake2.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
