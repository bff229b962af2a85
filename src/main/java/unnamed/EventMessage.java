/*
 * Holds two long timings, presence bits and two strings, and answers numbered framework requests
 * via dynamicMethod. Each string starts empty rather than null. Request 1 always reports
 * initialized, and requests 3 through 7 yield the layout, a fresh instance, a builder, the shared
 * default and a lazily created parser. Request 2 and unknown numbers give null.
 */
package unnamed;

public final class EventMessage extends ProtoMessage implements Dispatchable {
    public static final EventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public long timestampMillis;
    public long durationMillis;
    public int bitField;
    public String title = "";
    public String description = "";

    private EventMessage() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Example: methodToInvoke 4 gives caseIndex 3 and returns a new EventMessage, never
        // DEFAULT_INSTANCE.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new EventMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((short[]) null, (boolean[][][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // Double-checked locking: the synchronized re-read stops two threads that
                        // both saw null from each creating a parser.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (EventMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    }
                }
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new EventMessage();
        ProtoMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }
}
