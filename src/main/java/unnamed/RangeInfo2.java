/*
 * Holds two int fields and answers numbered framework requests through dynamicMethod, with a
 * layout that includes EventValidator.VALIDATOR_16 alongside its string entries. A private
 * constructor plus the static block leaves DEFAULT_INSTANCE as the registered default. Other
 * requests give fresh instances, a builder, or a parser created on first use.
 */
package unnamed;

public final class RangeInfo2 extends ProtoMessage implements Dispatchable {
    public static final RangeInfo2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int rangeStart;
    public int rangeEnd;

    private RangeInfo2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request 2, and numbers above 7 or below 1, land in the final branch and return null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", EventValidator.VALIDATOR_16};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new RangeInfo2();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((int[][]) null, (char[][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // Checking again under the lock ensures a single DefaultParser even when
                        // threads race past the first null check.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (RangeInfo2.class) {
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
        DEFAULT_INSTANCE = new RangeInfo2();
        ProtoMessage.registerDefaultInstance(RangeInfo2.class, DEFAULT_INSTANCE);
    }
}
