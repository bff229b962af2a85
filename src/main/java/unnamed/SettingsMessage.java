/*
 * Holds two booleans, two strings that start empty and three int bit fields, and answers numbered
 * framework requests through dynamicMethod. It differs from its sibling messages by declaring
 * generic parameters and by returning a Builder rather than a MessageBuilder for request 5. The
 * static block registers DEFAULT_INSTANCE, which requests 6 and 7 return or wrap in a lazily made
 * parser.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage<SettingsMessage, Builder> implements Dispatchable {
    public static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public boolean active;
    public int bitField;
    public String key = "";
    public String value = "";
    public int bitField0_;
    public boolean userDisabled;
    public int presenceBits;

    private SettingsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Cases run on the request number minus 1; for example, request 3 becomes case 2 and
        // returns the layout with four string entries.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new SettingsMessage();
            } else {
                if (caseIndex == 4) {
                    return new Builder<>((boolean[][]) null, (char[]) null, (byte[]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // Double-checked: only a thread that still sees null inside the lock
                        // creates the parser.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (SettingsMessage.class) {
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
        DEFAULT_INSTANCE = new SettingsMessage();
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
