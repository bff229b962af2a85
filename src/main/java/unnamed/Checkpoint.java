/*
 * Fieldless message whose dispatch answers seven ops: op 1 gives byte 1, op 2 null, op 3 message
 * info built around the default instance, op 4 a new instance, op 5 a builder, op 6 the default
 * instance and op 7 the shared parser.
 */
package unnamed;

public final class Checkpoint extends ProtoMessage
        implements Dispatchable {
    public static final Checkpoint DEFAULT_INSTANCE;

    private Checkpoint() {
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
        {
            // The byte literal is boxed to a Byte because dispatch returns Object.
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
            return new Checkpoint();
        case 4:
            Object none = null;
            return new MessageBuilder<>((char[][][]) none, (boolean[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Checkpoint.class) {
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
        // DEFAULT_INSTANCE is assigned before registration; dispatch ops 3, 6 and 7 all read it.
        Checkpoint defaultInstance = new Checkpoint();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Checkpoint.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
