/*
 * Holds three repeated lists and answers numbered framework requests through dynamicMethod, with a
 * layout naming EventMessage, ItemMessage3 and CaptureSession as element classes. All three lists
 * start as the same shared empty object. Requests return a fresh instance, a builder, the
 * registered DEFAULT_INSTANCE, or a parser built once from it.
 */
package unnamed;

public final class ListMessage extends ProtoMessage implements Dispatchable {
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoList primary;
    public ProtoList secondary;
    public ProtoList tertiary;

    /**
     * One ByteStrings.EMPTY reference is reused for all three fields, so constructing a message
     * allocates no lists.
     */
    private ListMessage() {
        ByteStrings emptyList = ByteStrings.EMPTY;
        this.primary = emptyList;
        this.secondary = emptyList;
        this.tertiary = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Example: request 7 gives caseIndex 6, the only case that returns the parser.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", EventMessage.class, "", ItemMessage3.class, "", CaptureSession.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new ListMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((char[][]) null, (short[][][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // Re-reading PARSER inside the lock stops a thread that waited on it from
                        // replacing a parser another thread just stored.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (ListMessage.class) {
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
        DEFAULT_INSTANCE = new ListMessage();
        ProtoMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }
}
