/*
 * Holds a message with three ints, a private nested ToggleMessage and a cached initialization
 * byte. The constructor sets opacity to 1, so a new instance differs from all-zero defaults, and
 * sets the cache to 2. Dispatch answers method 1 from the cache and resets it on unhandled
 * numbers. Other numbers give field info, new instances, a builder, the default instance or a
 * parser built once.
 */
package unnamed;

public final class LayerMessage extends ProtoMessage implements Dispatchable {
    public static final LayerMessage defaultInstance;
    private static volatile Parser parser;
    private byte memoizedIsInitialized;
    /**
     * Null in fresh instances; only opacity among the fields gets a non-zero start.
     */
    private ToggleMessage toggle;
    public int opacity;
    public int layerId;
    public int order;

    static {
        LayerMessage layerMessage = new LayerMessage();
        defaultInstance = layerMessage;
        ProtoMessage.registerDefaultInstance(LayerMessage.class, layerMessage);
    }

    private LayerMessage() {
        this.memoizedIsInitialized = (byte) 2;
        // Default opacity is 1, not 0, so the shared default instance also carries 1.
        this.opacity = 1;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", FieldPresence.PRESENCE_MODE_5, "", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            // For example, method 2 with a null arg stores 0, so the next method 1
                            // returns 0.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // The locked re-read means concurrent first callers end up sharing one
                            // parser.
                            synchronized (LayerMessage.class) {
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
                return new MessageBuilder<>((short[][]) null, (int[][][]) null);
            }
            return new LayerMessage();
        }
        // Returns 2 until the fallback branch has run, then 0 or 1.
        return memoizedIsInitialized;
    }
}
