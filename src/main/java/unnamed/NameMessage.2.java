package unnamed;

public final class NameMessage extends ProtoMessage implements Dispatchable {
    public static final NameMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String host = "";
    public String path = "";
    public int code;
    public int bitField;

    private NameMessage() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new NameMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((short[]) null, (boolean[][]) null, (byte[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (NameMessage.class) {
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
        DEFAULT_INSTANCE = new NameMessage();
        ProtoMessage.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
    }
}
