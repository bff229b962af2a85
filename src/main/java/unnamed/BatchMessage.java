/*
 * Holds a message with two long fields, an int of presence bits and two repeated lists, and
 * answers the framework's numbered requests through dynamicMethod. The static block builds the
 * single DEFAULT_INSTANCE and registers it. dynamicMethod hands back that instance, fresh
 * instances, a builder, a layout naming TimeRangeMessage and UsageSnapshot as element classes, and
 * one parser created on first use.
 */
package unnamed;

public final class BatchMessage extends ProtoMessage implements Dispatchable {
    public static final BatchMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public long start;
    public long end;
    public ProtoList values;
    public ProtoList extras;

    /**
     * Both lists start out pointing at the one shared ByteStrings.EMPTY object rather than at
     * separate lists.
     */
    private BatchMessage() {
        ByteStrings emptyList = ByteStrings.EMPTY;
        this.values = emptyList;
        this.extras = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Requests are numbered from 1, so subtracting 1 gives cases 0 and 2 to 6; case 1 and any
        // other number fall through to null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", "", TimeRangeMessage.class, "", UsageSnapshot.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new BatchMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((int[][][]) null, (float[][][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (BatchMessage.class) {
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
        DEFAULT_INSTANCE = new BatchMessage();
        ProtoMessage.registerDefaultInstance(BatchMessage.class, DEFAULT_INSTANCE);
    }
}
