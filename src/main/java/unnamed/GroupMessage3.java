/*
 * Holds a message made of a nested RangeMessage3, an int id and a ByteString. It uses the same
 * numbered dispatch as the other message types here. The static block registers one shared default
 * instance. That instance backs the field info, the default-instance request and the lazily
 * created parser.
 */
package unnamed;

public final class GroupMessage3 extends ProtoMessage implements Dispatchable {
    public static final GroupMessage3 defaultInstance;
    private static volatile Parser parser;
    /**
     * Starts null in every fresh instance, including the default one, because the constructor does
     * not set it.
     */
    public RangeMessage3 range;
    public int groupId;
    public ByteString items;

    static {
        GroupMessage3 groupMessage3 = new GroupMessage3();
        defaultInstance = groupMessage3;
        ProtoMessage.registerDefaultInstance(GroupMessage3.class, groupMessage3);
    }

    private GroupMessage3() {
        // Starts as ByteString.EMPTY rather than null, so even the default instance holds a usable
        // empty value.
        this.items = ByteString.EMPTY;
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", ""};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        // Fast path: once a parser is stored, no lock is taken.
                        Parser localParser = parser;
                        if (localParser == null) {
                            // The locked second check keeps one parser when two threads both saw
                            // null.
                            synchronized (GroupMessage3.class) {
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
                return new MessageBuilder<>((byte[]) null, (byte[]) null);
            }
            return new GroupMessage3();
        }
        // Method 1 always returns 1 here; no initialization state is kept.
        return (byte) 1;
    }
}
