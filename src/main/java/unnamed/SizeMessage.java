/*
 * Holds a message of three int fields and relies on the same numbered dispatch as its siblings.
 * The static block creates and registers the default instance once. Dispatch returns it, new empty
 * instances, a builder, field info around that instance and a parser created on first demand.
 */
package unnamed;

public final class SizeMessage extends ProtoMessage implements Dispatchable {
    public static final SizeMessage defaultInstance;
    /**
     * Null until method 7 is first dispatched; volatile so the unlocked read is reliable.
     */
    private static volatile Parser parser;
    public int height;
    public int depth;
    public int width;

    static {
        SizeMessage sizeMessage = new SizeMessage();
        defaultInstance = sizeMessage;
        ProtoMessage.registerDefaultInstance(SizeMessage.class, sizeMessage);
    }

    private SizeMessage() {
    }

    @Override // unnamed.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] fieldInfo;
        // Method numbers are one-based; for example, method 6 gives ordinal 5 and returns the
        // default instance.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                fieldInfo = new Object[]{"", "", FieldPresence.PRESENCE_MODE_3, ""};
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
                            // Re-reading inside the lock is what limits creation to one parser.
                            synchronized (SizeMessage.class) {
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
                // The cast nulls only select a MessageBuilder constructor.
                return new MessageBuilder<>((byte[][]) null, (byte[][]) null, (byte[]) null);
            }
            return new SizeMessage();
        }
        // Method 1 always yields 1 for this type.
        return (byte) 1;
    }
}
