/*
 * Holds a long id, presence bits and a text string that starts empty, and answers numbered
 * framework requests through dynamicMethod. Construction is private, so instances come from
 * request 4 or from the DEFAULT_INSTANCE made and registered once in the static block. Request 7
 * returns a parser built from that default on first use.
 */
package unnamed;

public final class ItemMessage3 extends ProtoMessage implements Dispatchable {
    public static final ItemMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public long id;
    public int bitField;
    public String text = "";

    private ItemMessage3() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Request numbers start at 1; caseIndex 1, and any request number outside 1 to 7, reaches
        // the final branch and returns null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new ItemMessage3();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((char[][]) null, (short[][]) null, (byte[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // The volatile read avoids locking once the parser exists; the lock is
                        // taken only while it is still null.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (ItemMessage3.class) {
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
        DEFAULT_INSTANCE = new ItemMessage3();
        ProtoMessage.registerDefaultInstance(ItemMessage3.class, DEFAULT_INSTANCE);
    }
}
