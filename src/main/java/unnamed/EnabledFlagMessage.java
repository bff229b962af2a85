/*
 * Message type with an enabled flag and a private mode field, built around one default instance
 * that is created and registered during class initialization. Callers reach everything else
 * through dynamicMethod, whose integer code selects one of these: the byte 1, a two-entry field
 * table, a fresh instance, a builder, the default instance, or a parser created on first request
 * and reused afterward.
 */
package unnamed;

public final class EnabledFlagMessage extends ProtoMessage implements Dispatchable {
    public static final EnabledFlagMessage DEFAULT_INSTANCE;
    public boolean enabled;
    private int mode;

    /**
     * Volatile so a parser published inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private static volatile Parser PARSER;

    private EnabledFlagMessage() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            // Code 1 answers with the byte 1; no branch reads arg0.
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 4: return new EnabledFlagMessage();
            // The null casts only select which MessageBuilder constructor overload runs.
            case 5: return new MessageBuilder<>((boolean[]) null, (boolean[][][]) null);
            case 6: return DEFAULT_INSTANCE;
            default:
                if (methodToInvoke == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EnabledFlagMessage.class) {
                            // Read again under the lock because two threads may both have seen
                            // null, and only the first to enter should create the parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);

                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                } else {
                    return null;
                }
        }
    }

    static {
        EnabledFlagMessage instance = new EnabledFlagMessage();
        // Assigned before registration, so the registered object is the same instance that codes
        // 3, 6 and 7 hand on.
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EnabledFlagMessage.class, instance);
    }
}
