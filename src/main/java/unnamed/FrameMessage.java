/*
 * Holds a message of four int fields, reached through a numbered dispatch method. Loading the
 * class creates and registers the shared default instance. Dispatch then serves that instance, new
 * empty instances, a builder, field info built around the default instance and a parser created
 * once on demand.
 */
package unnamed;

public final class FrameMessage extends ProtoMessage implements Dispatchable {
    public static final FrameMessage defaultInstance;
    /**
     * Filled on the first method-7 call; volatile together with the locked re-check below, so all
     * threads share one parser.
     */
    private static volatile Parser parser;
    public int x;
    public int y;
    public int width;
    public int height;

    static {
        FrameMessage frameMessage = new FrameMessage();
        defaultInstance = frameMessage;
        ProtoMessage.registerDefaultInstance(FrameMessage.class, frameMessage);
    }

    private FrameMessage() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        // For example, method 4 gives ordinal 3 and returns a new empty FrameMessage, and method 5
        // gives ordinal 4 and returns a builder.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", "", ""};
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
                            synchronized (FrameMessage.class) {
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
                // The typed nulls only choose which MessageBuilder constructor runs.
                return new MessageBuilder<>((boolean[][]) null, (short[][]) null);
            }
            return new FrameMessage();
        }
        // A constant 1 for method 1, as this type keeps no initialization cache.
        return (byte) 1;
    }
}
