/*
 * Holds a message with a private int bit field, a private nested Record2 and a cached
 * initialization byte. The byte starts at 2 through its field initializer. Dispatch answers method
 * 1 from that cache and overwrites it on numbers it does not otherwise handle. The remaining
 * numbers give field info, new instances, a builder, the default instance or a parser built once.
 */
package unnamed;

public final class SettingsMessage3 extends ProtoMessage implements Dispatchable {
    public static final SettingsMessage3 defaultInstance;
    private static volatile Parser parser;
    /**
     * Starts at 0 and is not touched by any code in this class.
     */
    private int bitField0;
    private Record2 subMessage;
    /**
     * Set to 2 by the initializer, so every instance, including the default one, starts at 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        defaultInstance = settingsMessage3;
        ProtoMessage.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    private SettingsMessage3() {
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
                            // Any unmatched number ends here. For example, method 2 with a
                            // non-null arg stores 1, which method 1 returns afterwards.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Taking the class lock and re-checking means concurrent callers never
                            // build two parsers.
                            synchronized (SettingsMessage3.class) {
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
                return new MessageBuilder<>((char[]) null, (short[][]) null, (byte[]) null);
            }
            return new SettingsMessage3();
        }
        // Returns the cached byte unchanged: 2, 0 or 1.
        return memoizedIsInitialized;
    }
}
