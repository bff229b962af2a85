/*
 * Declares a message with a count, a byte token, an Object payload and a private int, and a
 * default instance registered when the class loads. The dispatch method returns by index a new
 * instance, message info, a builder, the default or a shared, lazily built parser.
 */
package unnamed;

public final class SessionMessage extends ProtoMessage implements Dispatchable {

    public static final SessionMessage defaultInstance = new SessionMessage();
    private static volatile Parser parser;
    public int count = 0;
    /**
     * The token starts as the shared empty ByteString rather than null, while the payload starts
     * null.
     */
    public ByteString token = ByteString.EMPTY;
    /**
     * Because it is declared as Object, this field accepts any reference type.
     */
    public Object payload;
    private int bitField;

    private SessionMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(SessionMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new SessionMessage();
            case 3:
                // The array references RequestMessage2, so this info depends on that class, and it
                // is allocated anew per call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", RequestMessage2.class, ""});
            case 6:
                return defaultInstance;
            case 5:
                // The null casts select the boolean[][], byte[][] overload and pass no data.
                return new MessageBuilder<>((boolean[][]) null, (byte[][]) null);
            case 7: {
                // Once created, the parser is returned without locking; before that, the class
                // lock and second check make sure only one is created.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (SessionMessage.class) {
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
