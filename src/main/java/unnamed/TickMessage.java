/*
 * Holds a message with an int count, a long timestamp and an int kind. Unlike its siblings, it
 * declares ProtoMessage with explicit type arguments. The static block registers one default
 * instance, and the numbered dispatch returns that instance, new instances, a builder, field info
 * or a parser created once under a lock.
 */
package unnamed;

/**
 * Type arguments name this class and MessageBuilder for ProtoMessage.
 */
public final class TickMessage extends ProtoMessage<TickMessage, MessageBuilder> implements Dispatchable {
    public static final TickMessage defaultInstance;
    /**
     * Stays null until method 7 is first dispatched; volatile so the unlocked read sees a finished
     * object.
     */
    private static volatile Parser parser;
    public int tickCount;
    public long timestamp;
    public int kind;

    static {
        TickMessage tickMessage = new TickMessage();
        defaultInstance = tickMessage;
        ProtoMessage.registerDefaultInstance(TickMessage.class, tickMessage);
    }

    private TickMessage() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        // For example, method 3 gives ordinal 2 and returns a MessageInfo with four entries.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", "", FieldPresence.PRESENCE_MODE_6};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Locked re-check: two threads that both saw null still share one
                            // parser.
                            synchronized (TickMessage.class) {
                                localParser = parser;
                                if (localParser == null) {
                                    localParser = new DefaultParser(defaultInstance);
                                    parser = localParser;
                                }
                            }
                        }
                        return localParser;
                    }
                    return defaultInstance;
                }
                return new MessageBuilder<>((char[][][]) null, (char[][][]) null);
            }
            return new TickMessage();
        }
        // Constant 1 for method 1, since no cache is kept.
        return (byte) 1;
    }
}
