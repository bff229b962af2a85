/*
 * Holds a string value and an int length in public fields and answers ops 1 to 7 through dispatch.
 * The static block builds and registers the default instance that op 6 returns and the op 7 parser
 * is built around.
 */
package unnamed;

public final class Token extends ProtoMessage
        implements Dispatchable {
    public static final Token DEFAULT_INSTANCE;

    public int length;
    public String value_;

    /**
     * Private; new Tokens come only from the static block and op 4, each starting with an empty
     * value_ and length 0.
     */
    private Token() {
         value_ = "";
         length = 0;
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
            });
        }
        case 3:
            return new Token();
        case 4:
            Object none = null;
            // Three null arguments; the casts only decide which MessageBuilder constructor is
            // chosen.
            return new MessageBuilder<>((byte[][][]) none, (short[][]) none, (byte[]) none);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            MessageParser p = PARSER;
            if (p == null) { // Double-check locking idiom
                synchronized (Token.class) {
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
        Token defaultInstance = new Token();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(Token.class, defaultInstance);
    }
    private static volatile MessageParser PARSER;
}
