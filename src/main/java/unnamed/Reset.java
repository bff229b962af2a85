/*
 * Fieldless message reached only through dispatch, which maps an op number to an answer and
 * returns null for unknown numbers; a static block creates and registers the single default
 * instance before dispatch can run.
 */
package unnamed;

public final class Reset extends ProtoMessage
        implements Dispatchable {
    public static final Reset DEFAULT_INSTANCE;

    private Reset() {
         ByteData nested = ByteData.EMPTY;
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        // Subtracting one sends op 0 and negative ops to the default; Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE and also returns null.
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
            return new Reset();
        case 4:
            Object none = null;
            return new MessageBuilder<>((float[][][]) none, (byte[][][]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Reset.class) {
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
        Reset defaultInstance = new Reset();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Reset.class, defaultInstance);
    }
    /**
     * Stays null until the first op 7 call, then holds that parser from then on.
     */
    private static volatile MessageParser PARSER;
}
