/*
 * Holds two int fields, level and mode, a Tag2 owner and bitField0. The dispatch method answers
 * the numbered requests passed to it. The parser for request 7 is built on first use from
 * DEFAULT_INSTANCE and reused after that.
 */
package unnamed;

public final class Event extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Event DEFAULT_INSTANCE = new Event();
    public int bitField0;
    public int level;
    public int mode;
    /**
     * owner has no initializer, so it is null on the default instance and on every new instance
     * until it is assigned.
     */
    public Tag2 owner;

    static {
        GeneratedMessage.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    private Event() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        Object result;
        // Only ordinals 0 and 2 through 6 are handled; ordinal 1 (method 2) and any other value
        // reach the null return.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                return null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (Event.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    Builder builder = new Builder<>((byte[]) null, (char[]) null, (byte[]) null);
                    result = builder;
                    return result;
                }
                result = new Event();
                return result;
            }
            // The four-element object array goes to RawMessageInfo along with the default
            // instance.
            Object[] objects = {"", "", "", ""};
            result = new RawMessageInfo(Event.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
