/*
 * Holds two long times, an int of flags, presence bits and two strings that start empty, and
 * answers numbered framework requests through dynamicMethod. BatchMessage's layout names this
 * class as an element type. The static block creates and registers DEFAULT_INSTANCE, and request 7
 * wraps it in a parser built at most once.
 */
package unnamed;

public final class TimeRangeMessage extends ProtoMessage implements Dispatchable {
    public static final TimeRangeMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public long startTime;
    public long endTime;
    public int flags;
    public String label = "";
    public int bitField;
    public String name = "";

    private TimeRangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request 1 returns byte 1, so every instance reports initialized; request 2 and any
        // unmatched number return null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new TimeRangeMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((short[]) null, (boolean[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // A volatile local read skips the lock once the parser exists.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (TimeRangeMessage.class) {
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
        // Assigned before registering, since registerDefaultInstance receives this very object.
        DEFAULT_INSTANCE = new TimeRangeMessage();
        ProtoMessage.registerDefaultInstance(TimeRangeMessage.class, DEFAULT_INSTANCE);
    }
}
