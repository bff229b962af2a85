/*
 * Message type holding a label string, a count and private flags, with its default instance
 * created and registered once at class initialization. dynamicMethod maps an integer code to one
 * of these: the byte 1, a field table that includes ValueFilter.valueFilter, a new instance, a
 * builder, the default instance, or a lazily built shared parser.
 */
package unnamed;

public final class EnumLabelMessage extends ProtoMessage implements Dispatchable {
    private int flags;
    public String label = "";
    public int count;
    public static final EnumLabelMessage DEFAULT_INSTANCE;

    /**
     * Null until code 7 is first requested; volatile so the unlocked fast-path read sees a
     * complete parser.
     */
    private static volatile Parser PARSER;

    private EnumLabelMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", "", ValueFilter.valueFilter, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new EnumLabelMessage();
            // Casting each null to a distinct array type fixes which MessageBuilder constructor is
            // chosen.
            case 5: return new MessageBuilder<>((char[][][]) null, (byte[][]) null, (byte[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EnumLabelMessage.class) {
                            // The second check under the lock keeps racing callers from building
                            // two parsers.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes 0 and 2, and anything below 1 or above 7, fall through to null.
                return null;
            }
        }
    }

    static {
        EnumLabelMessage instance = new EnumLabelMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EnumLabelMessage.class, instance);
    }
}
