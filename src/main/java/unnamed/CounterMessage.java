/*
 * Carries an int and two long fields with no lists or strings, and serves the framework's numbered
 * requests through dynamicMethod. Request 1 reports the message as initialized, 3 the layout, 4 a
 * new empty instance, 5 a builder, 6 the registered DEFAULT_INSTANCE and 7 one parser shared by
 * all threads.
 */
package unnamed;

public final class CounterMessage extends ProtoMessage implements Dispatchable {
    public static final CounterMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int version;
    public long createdAt;
    public long updatedAt;

    private CounterMessage() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return Byte.valueOf((byte) 1);
        } else {
            if (caseIndex == 2) {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            } else if (caseIndex == 3) {
                return new CounterMessage();
            } else {
                if (caseIndex == 4) {
                    return new MessageBuilder<>((float[][][]) null, (boolean[][]) null);
                } else if (caseIndex == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (caseIndex != 6) {
                        return null;
                    } else {
                        // PARSER is read once into a local, then re-read under the class lock, so
                        // concurrent first callers build at most one DefaultParser; volatile makes
                        // the finished parser visible to later readers.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            synchronized (CounterMessage.class) {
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
        // The instance must be assigned before registration, since registration receives it.
        DEFAULT_INSTANCE = new CounterMessage();
        ProtoMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }
}
