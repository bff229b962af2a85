/*
 * Declares a fieldless message type whose default instance is registered when the class loads. Its
 * dispatch method returns, by index, a fresh instance, message info with no field array, a
 * builder, the shared default or a parser that is created at most once.
 */
package unnamed;

public final class EmptyMessageB extends ProtoMessage implements Dispatchable {

    public static final EmptyMessageB defaultInstance = new EmptyMessageB();
    private static volatile Parser parser;

    /**
     * Only this class can construct instances, through the default instance field and index 4.
     */
    private EmptyMessageB() {
    }

    static {
        ProtoMessage.registerDefaultInstance(EmptyMessageB.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new EmptyMessageB();
            case 3:
                return new MessageInfo(defaultInstance, "", null);
            case 6:
                return defaultInstance;
            case 5:
                // The null casts exist only to choose the MessageBuilder overload that takes
                // short[], int[][] and byte[].
                return new MessageBuilder<>((short[]) null, (int[][]) null, (byte[]) null);
            case 7: {
                // The parser is created lazily: threads that find it null take the class lock and
                // check again, so exactly one DefaultParser is kept.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (EmptyMessageB.class) {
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
        // Unhandled indices yield null rather than an exception.
        return null;
    }
}
