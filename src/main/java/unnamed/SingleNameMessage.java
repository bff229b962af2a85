/*
 * Message type holding a single name string plus private flags. Class initialization builds and
 * registers its default instance. dynamicMethod then maps integer codes to the byte 1, a two-entry
 * field table, a new instance, a builder, the default instance, or a lazily created parser kept in
 * PARSER.
 */
package unnamed;

public final class SingleNameMessage extends ProtoMessage<SingleNameMessage, MessageBuilder> implements Dispatchable {
    private int flags;
    public String name = "";
    public static final SingleNameMessage DEFAULT_INSTANCE;

    /**
     * Shared by all callers of code 7; being volatile, it works with the locked re-check to
     * publish exactly one parser.
     */
    private static volatile Parser PARSER;

    private SingleNameMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new SingleNameMessage();
            // The null arguments are cast only to select the MessageBuilder constructor.
            case 5: return new MessageBuilder<>((short[][][]) null, (byte[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SingleNameMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Unlisted codes, 0 and 2 among them, return null.
                return null;
            }
        }
    }

    static {
        SingleNameMessage instance = new SingleNameMessage();
        // Stored before registration so the registry and DEFAULT_INSTANCE refer to the same
        // object.
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SingleNameMessage.class, instance);
    }
}
