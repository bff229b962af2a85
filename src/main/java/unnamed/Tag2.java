/*
 * Holds a long stamp, a String text that starts empty and bitField0; Batch2, Event, Request3 and
 * Summary2 each hold one as a nested field. The dispatch method serves the numbered requests,
 * building its parser once under a class lock.
 */
package unnamed;

public final class Tag2 extends GeneratedMessage implements DefaultInstanceProvider {
    private static volatile MessageParser PARSER;
    public static final Tag2 DEFAULT_INSTANCE = new Tag2();
    public long stamp;
    /**
     * text starts as the empty string, so a new instance never exposes null there.
     */
    public String text = "";
    public int bitField0;

    static {
        GeneratedMessage.registerDefaultInstance(Tag2.class, DEFAULT_INSTANCE);
    }

    private Tag2() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        Object result;
        // Method 7 reaches the parser branch as ordinal 6. Method 2 becomes ordinal 1, which is
        // never tested, so it yields null.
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
                                synchronized (Tag2.class) {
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
                    Builder builder = new Builder<>((char[][]) null, (boolean[][]) null);
                    result = builder;
                    return result;
                }
                result = new Tag2();
                return result;
            }
            // The three-element object array goes to RawMessageInfo together with the default
            // instance.
            Object[] objects = {"", "", ""};
            result = new RawMessageInfo(Tag2.DEFAULT_INSTANCE, "", objects);
        } else {
            result = (byte) 1;
        }
        return result;
    }
}
