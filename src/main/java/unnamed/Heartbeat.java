/*
 * Fieldless message with a private constructor; dispatch is its only entry point, mapping ops 1 to
 * 7 to constants, new objects, the registered default instance or a parser built on first use, and
 * returning null for any other value.
 */
package unnamed;

public final class Heartbeat extends ProtoMessage
        implements Dispatchable {
    public static final Heartbeat DEFAULT_INSTANCE;

    private Heartbeat() {
         ByteData nested = ByteData.EMPTY;
    }

    @Override
    protected final Object dispatch(
            int op, Object payload) {
        switch (op - 1) {
        case 0:
            // Op 1 lands here because the switch subtracts one; the result is boxed to Byte.
            return (byte) 1;
        case 1:
            return null;
        case 2:
        {
            return new MessageInfo(DEFAULT_INSTANCE, "", null);
        }
        case 3:
            return new Heartbeat();
        case 4:
            Object none = null;
            return new MessageBuilder<>((byte[][][]) none, (short[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Heartbeat.class) {
                    p = PARSER;
                    if (p == null) {
                        PARSER = p = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }
            // Once PARSER is set it is never cleared, so every later op 7 call returns this same
            // object.
            return p;
        default:
            break;
        }
        return null;
    }
    static {
        Heartbeat defaultInstance = new Heartbeat();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Heartbeat.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
