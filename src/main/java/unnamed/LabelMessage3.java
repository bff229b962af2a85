/*
 * Declares a small message holding two strings and a boolean, with a default instance registered
 * with ProtoMessage at class load. Its dispatch method returns, by index, a new instance, message
 * info, a builder, the shared default or a parser that is created only once.
 */
package unnamed;

public final class LabelMessage3 extends ProtoMessage implements Dispatchable {

    public static final LabelMessage3 defaultInstance = new LabelMessage3();
    private static volatile Parser parser;
    /**
     * Strings start empty rather than null, and the boolean starts false.
     */
    public String key = "";
    public String text = "";
    public boolean active;
    private int bitField;

    private LabelMessage3() {
    }

    static {
        ProtoMessage.registerDefaultInstance(LabelMessage3.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new LabelMessage3();
            case 3:
                // A fresh info object is built on every request, and its array has four entries.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The null casts only resolve the MessageBuilder overload taking char[][] and
                // char[][][].
                return new MessageBuilder<>((char[][]) null, (char[][][]) null);
            case 7: {
                // The fast path reads the volatile field without locking; the slow path locks the
                // class and re-checks, so concurrent first calls share one parser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (LabelMessage3.class) {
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
        // Any other index gives null.
        return null;
    }
}
