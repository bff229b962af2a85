/*
 * Message type with name, host and path strings, two int fields named code and bitField, and
 * private flags. Its default instance is built and registered once during class initialization.
 * dynamicMethod returns, by integer code, the byte 1, a two-entry field table, a new instance, a
 * builder, the default instance, or a parser made once and reused.
 */
package unnamed;

public final class NameMessage extends ProtoMessage<NameMessage, MessageBuilder> implements Dispatchable {
    private int flags;
    public String name = "";
    public String host = "";
    public String path = "";
    public int code;
    public int bitField;
    public static final NameMessage DEFAULT_INSTANCE;

    /**
     * Stays null until code 7 is requested; volatile so readers outside the lock see it fully
     * constructed.
     */
    private static volatile Parser PARSER;

    private NameMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new NameMessage();
            // The three typed nulls pick a specific MessageBuilder constructor overload.
            case 5: return new MessageBuilder<>((char[]) null, (float[]) null, (byte[]) null);
            case 6: return DEFAULT_INSTANCE;
            default: {
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (NameMessage.class) {
                            // A repeated null check under the class lock stops two threads from
                            // each creating a parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Codes 0, 2 and anything beyond 7 return null.
                return null;
            }
        }
    }

    static {
        NameMessage instance = new NameMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(NameMessage.class, instance);
    }
}
