/*
 * Holds a repeated tags list, whose layout names StatusMessage as its element class, plus a
 * private byte that caches an initialization answer. Unlike messages that always report 1, request
 * 1 here returns the stored byte. Requests other than 1 and 3 to 7 overwrite that byte.
 */
package unnamed;

public final class FlagSettings2 extends ProtoMessage implements Dispatchable {
    public static final FlagSettings2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, a value the fallthrough case never writes, since that case stores only 0 or 1.
     */
    private byte flag;
    public ProtoList tags;

    private FlagSettings2() {
        this.flag = (byte)2;
        // tags starts as the shared ByteStrings.EMPTY object, not as a list of its own.
        ByteStrings emptyList = ByteStrings.EMPTY;
        this.tags = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf(this.flag);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", StatusMessage.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new FlagSettings2();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((int[][][]) null, (float[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        // Stores 0 when arg0 is null and 1 otherwise; for example, request 2 with
                        // a non-null arg0 makes a later request 1 on this instance return 1.
                        this.flag = (byte)(arg0 == null ? 0 : 1);
                        return null;
                    } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (FlagSettings2.class) {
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
        DEFAULT_INSTANCE = new FlagSettings2();
        ProtoMessage.registerDefaultInstance(FlagSettings2.class, DEFAULT_INSTANCE);
    }
}
