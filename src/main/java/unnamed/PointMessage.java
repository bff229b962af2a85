/*
 * Declares a message with two int coordinates and a private int, whose default instance is
 * registered when the class loads. Its dispatch method returns by index a fresh instance, message
 * info, a builder, the shared default or a single lazily built parser.
 */
package unnamed;

public final class PointMessage extends ProtoMessage implements Dispatchable {

    public static final PointMessage defaultInstance = new PointMessage();
    private static volatile Parser parser;
    /**
     * Both coordinates start at zero.
     */
    public int x;
    public int y;
    private int bitField;

    private PointMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(PointMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new PointMessage();
            case 3:
                // A new three-entry info array is created on every call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The null casts only choose the MessageBuilder overload taking short[] and
                // int[][][].
                return new MessageBuilder<>((short[]) null, (int[][][]) null);
            case 7: {
                // The unlocked volatile read handles the common case; the locked re-check ensures
                // that only one DefaultParser is created and shared.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (PointMessage.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 = new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            }
        }
        // Indices the switch does not cover produce null.
        return null;
    }
}
