/*
 * Declares a message with an int id and a string name, with a default instance registered at class
 * load. Its dispatch method maps an index to a new instance, message info, a builder, the default
 * instance or a parser that is created once and cached.
 */
package unnamed;

public final class ProfileMessage2 extends ProtoMessage implements Dispatchable {

    public static final ProfileMessage2 defaultInstance = new ProfileMessage2();
    private static volatile Parser parser;
    /**
     * The id starts at 0 and the name starts empty, so a new instance never holds a null name.
     */
    public int id = 0;
    public String name = "";

    private ProfileMessage2() {
    }

    static {
        ProtoMessage.registerDefaultInstance(ProfileMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new ProfileMessage2();
            case 3:
                // The info is rebuilt on each call with a two-entry array.
                return new MessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 6:
                return defaultInstance;
            case 5:
                // The single null argument is cast only to pick the one-argument byte[][][]
                // overload of MessageBuilder.
                return new MessageBuilder<>((byte[][][]) null);
            case 7: {
                // The field is checked once without a lock and again under the class lock, so
                // racing first calls store a single parser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (ProfileMessage2.class) {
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
        // Other indices return null.
        return null;
    }
}
