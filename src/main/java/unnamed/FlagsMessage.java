/*
 * Declares a message of six boolean flags, all false on a new instance, plus a private int. A
 * default instance is registered at class load, and a dispatch method returns by index a fresh
 * instance, message info, a builder, the default or a parser built once.
 */
package unnamed;

public final class FlagsMessage extends ProtoMessage implements Dispatchable {

    public static final FlagsMessage defaultInstance = new FlagsMessage();
    private static volatile Parser parser;
    public boolean active;
    public boolean archived;
    public boolean enabled;
    public boolean hidden;
    public boolean locked;
    public boolean readOnly;
    private int bitField;

    /**
     * The constructor is private, so instances come only from the default field and dispatch index
     * 4.
     */
    private FlagsMessage() {
    }

    static {
        ProtoMessage.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new FlagsMessage();
            case 3:
                // A new info object and array are allocated on each call; nothing is cached here.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The null casts pick the boolean[][], byte[], byte[] overload of MessageBuilder
                // and carry no data.
                return new MessageBuilder<>((boolean[][]) null, (byte[]) null, (byte[]) null);
            case 7: {
                // If the field is still null, the class lock is taken and the field is checked
                // again, so two first callers cannot each install a parser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (FlagsMessage.class) {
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
        // An unknown index returns null.
        return null;
    }
}
