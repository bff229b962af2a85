/*
 * Declares a message with an int kind and an Object points field, with a default instance
 * registered at class load. Its dispatch method returns, by index, a fresh instance, message info
 * referring to MetricMessage and PointMessage, a builder, the default instance or a parser created
 * once.
 */
package unnamed;

public final class ShapeMessage extends ProtoMessage implements Dispatchable {

    public static final ShapeMessage defaultInstance = new ShapeMessage();
    private static volatile Parser parser;
    public int kind = 0;
    /**
     * This is declared Object and is null on a new instance.
     */
    public Object points;

    private ShapeMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(ShapeMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new ShapeMessage();
            case 3:
                // The two class literals make this info depend on MetricMessage and PointMessage,
                // and the object is rebuilt on each call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", MetricMessage.class, PointMessage.class});
            case 6:
                return defaultInstance;
            case 5:
                // The casts on null only choose the byte[][][], float[][] overload of
                // MessageBuilder.
                return new MessageBuilder<>((byte[][][]) null, (float[][]) null);
            case 7: {
                // A volatile read without locking, then a locked re-check, so that concurrent
                // first calls end up with the same DefaultParser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (ShapeMessage.class) {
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
        return null;
    }
}
