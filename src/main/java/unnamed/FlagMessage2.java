/*
 * Holds a message with an int and a boolean field plus a one-byte cache of its initialization
 * state. The dispatch method answers method 1 from that cache. For any number it does not
 * otherwise handle, it overwrites the cache according to whether arg is null. The other numbers
 * return field info, a new instance, a builder, the registered default instance or a lazily built
 * parser.
 */
package unnamed;

public final class FlagMessage2 extends ProtoMessage implements Dispatchable {
    public static final FlagMessage2 defaultInstance;
    private static volatile Parser parser;
    public int flags;
    /**
     * Starts at 2 in every new instance and becomes 0 or 1 only through the fallback branch of
     * dispatch.
     */
    private byte memoizedIsInitialized;
    public boolean enabled;

    static {
        FlagMessage2 flagMessage2 = new FlagMessage2();
        defaultInstance = flagMessage2;
        ProtoMessage.registerDefaultInstance(FlagMessage2.class, flagMessage2);
    }

    private FlagMessage2() {
        this.memoizedIsInitialized = (byte) 2;
        ByteStrings byteStrings = ByteStrings.EMPTY;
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
                            // Reached by every number other than 1, 3, 4, 5, 6 and 7. For example,
                            // method 2 with a non-null arg stores 1, so a later method 1 returns 1
                            // instead of the initial 2.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Re-checking under the class lock keeps a single parser even when
                            // threads race past the first check.
                            synchronized (FlagMessage2.class) {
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
                return new MessageBuilder<>((short[][]) null, (int[][]) null, (byte[]) null);
            }
            return new FlagMessage2();
        }
        // Returns the cached byte as is: 2 until something sets it, then 0 or 1.
        return memoizedIsInitialized;
    }
}
