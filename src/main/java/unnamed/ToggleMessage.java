/*
 * Holds a message with a private bit field, a cached initialization byte and a private nested
 * ItemMessage5. LayerMessage holds one of these in turn. The constructor sets the cache to 2.
 * Dispatch answers method 1 from the cache and overwrites it on unhandled numbers. The other
 * numbers give field info, new instances, a builder, the default instance or a parser built once.
 */
package unnamed;

public final class ToggleMessage extends ProtoMessage implements Dispatchable {
    public static final ToggleMessage defaultInstance;
    private static volatile Parser parser;
    /**
     * Starts at 0 and is not changed by any code in this class.
     */
    private int bitField0;
    private byte memoizedIsInitialized;
    /**
     * Null in fresh instances, including the default one.
     */
    private ItemMessage5 settings;

    static {
        ToggleMessage toggleMessage = new ToggleMessage();
        defaultInstance = toggleMessage;
        ProtoMessage.registerDefaultInstance(ToggleMessage.class, toggleMessage);
    }

    private ToggleMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            // For example, method 2 with a null arg stores 0, and the next method
                            // 1 returns 0 instead of the initial 2.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Checking again under the class lock keeps a single parser when
                            // threads race.
                            synchronized (ToggleMessage.class) {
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
                return new MessageBuilder<>((boolean[][][]) null, (byte[]) null, (byte[]) null);
            }
            return new ToggleMessage();
        }
        // Reports the cache: 2 until the fallback branch runs, then 0 or 1.
        return memoizedIsInitialized;
    }
}
