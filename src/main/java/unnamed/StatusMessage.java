/*
 * Holds a private count, an ItemList field and a private byte that caches an initialization
 * answer, and answers numbered framework requests through dynamicMethod. Request 1 returns that
 * cached byte. Request 2 and unknown numbers overwrite it with 0 or 1, depending on whether arg0
 * is null. The remaining requests give the layout, instances, a builder and a lazily made parser.
 */
package unnamed;

public final class StatusMessage extends ProtoMessage implements Dispatchable {
    public static final StatusMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int count;
    public ItemList config;
    private byte initialized;

    private StatusMessage() {
        // 2 is distinct from the 0 and 1 that the fallthrough case writes.
        this.initialized = (byte)2;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf(this.initialized);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new StatusMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((boolean[]) null, (int[][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        // Example: request 2 with arg0 null stores 0, so a following request 1 on
                        // this instance returns 0.
                        this.initialized = (byte)(arg0 == null ? 0 : 1);
                        return null;
                    } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (StatusMessage.class) {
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
        DEFAULT_INSTANCE = new StatusMessage();
        ProtoMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }
}
