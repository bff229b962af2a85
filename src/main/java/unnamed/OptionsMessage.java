/*
 * Holds two repeated lists, presence bits and a boolean, and answers numbered framework requests
 * through dynamicMethod, whose layout names FlagMessage and NameMessage as element classes. The
 * static block builds DEFAULT_INSTANCE and registers it. Later requests hand out that instance,
 * new instances, a builder, or one parser created lazily from it.
 */
package unnamed;

public final class OptionsMessage extends ProtoMessage implements Dispatchable {
    public static final OptionsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public ProtoList rules;
    public ProtoList defaults;
    public int bitField;
    public boolean hasDefault;

    /**
     * rules and defaults begin as the same shared ByteStrings.EMPTY reference rather than as
     * separate empty lists.
     */
    private OptionsMessage() {
        ByteStrings emptyList = ByteStrings.EMPTY;
        this.rules = emptyList;
        this.defaults = emptyList;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Shifting by 1 maps request 1 to the always-initialized answer; request 2 matches no case
        // and returns null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", FlagMessage.class, "", NameMessage.class};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new OptionsMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((float[]) null, (int[]) null, (byte[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // The local copy keeps the fast path, where the parser already exists, to
                        // a single volatile read.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (OptionsMessage.class) {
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
        DEFAULT_INSTANCE = new OptionsMessage();
        ProtoMessage.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }
}
