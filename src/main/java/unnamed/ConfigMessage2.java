/*
 * Declares a message type with public mutable fields and one shared default instance, which is
 * registered with ProtoMessage when the class loads. Its dispatch method maps a request index to a
 * fresh instance, message info, a builder, the default instance or a parser that is created once
 * per class.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessage implements Dispatchable {

    /**
     * This runs before the static block below because static initializers run in textual order, so
     * registration never receives null.
     */
    public static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private static volatile Parser parser;
    public int version = 0;
    public int size = 0;
    public String title = "";
    public String summary = "";
    public Object extras;
    public Object options;
    public int flags;
    public Inner header;
    public Tags footer;

    private ConfigMessage2() {
    }

    static {
        ProtoMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigMessage2();
            case 3:
                // A new MessageInfo is built on every call, and its array refers to Address2, Hint
                // and FeatureCheck.CHECK_12, so this case depends on those types.
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", FeatureCheck.CHECK_12, Address2.class, Hint.class});
            case 6:
                return defaultInstance;
            case 5:
                return new MessageBuilder<>((char[][]) null, (char[]) null);
            case 7: {
                // Double-checked locking: the unlocked read of the volatile field is the fast
                // path, and the second read under the class lock stops two racing threads from
                // each creating a DefaultParser, so both get the same one.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (ConfigMessage2.class) {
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
        // Indices other than 1 and 3 through 7 fall through to null, including 0 and 2.
        return null;
    }
}
