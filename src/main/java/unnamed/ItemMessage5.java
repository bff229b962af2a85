/*
 * Holds the widest message in this group. It has four nested messages (Wrapper, Envelope3,
 * GroupMessage3, SizeMessage), three strings, two ints, a boolean and a cached initialization
 * byte. The constructor sets the strings to empty rather than null and the cache to 2. Dispatch
 * answers method 1 from the cache and resets the cache on unhandled numbers. The remaining numbers
 * return field info, new instances, a builder, the default instance or a parser built once under a
 * lock.
 */
package unnamed;

public final class ItemMessage5 extends ProtoMessage implements Dispatchable {
    public static final ItemMessage5 defaultInstance;
    private static volatile Parser parser;
    public Wrapper header;
    public Envelope3 footer;
    public GroupMessage3 detail;
    public SizeMessage extra;
    /**
     * 2 until the fallback branch of dispatch stores 0 for a null arg or 1 otherwise.
     */
    private byte memoizedIsInitialized;
    public String title;
    public String subtitle;
    public String note;
    public int index;
    public int count;
    public boolean enabled;

    static {
        ItemMessage5 itemMessage5 = new ItemMessage5();
        defaultInstance = itemMessage5;
        ProtoMessage.registerDefaultInstance(ItemMessage5.class, itemMessage5);
    }

    private ItemMessage5() {
        // The strings start as "" so readers of a fresh instance never meet null there, while the
        // nested message fields stay null.
        this.memoizedIsInitialized = (byte) 2;
        this.title = "";
        this.subtitle = "";
        this.note = "";
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // Built anew on every method-3 call, so MessageInfo always receives a fresh array.
                fieldInfo = new Object[]{"", "", "", "", "", "", FieldPresence.PRESENCE_MODE_4, "", "", "", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            // Every number not matched above lands here, such as method 2. A null
                            // arg stores 0 and any other arg stores 1, and method 1 then returns
                            // that value.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        Parser localParser = parser;
                        if (localParser == null) {
                            // Two threads that both saw null serialize here, and only the first
                            // creates the parser.
                            synchronized (ItemMessage5.class) {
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
                return new MessageBuilder<>((char[][]) null, (float[][]) null, (byte[]) null);
            }
            return new ItemMessage5();
        }
        // Reports the cached byte: initially 2, later 0 or 1.
        return memoizedIsInitialized;
    }
}
