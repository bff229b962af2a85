/*
 * Declares a message with one string value and a private int, registered through its default
 * instance at class load. Its dispatch method answers by index with a new instance, message info,
 * a builder, the shared default or a parser that is built lazily and reused.
 */
package unnamed;

public final class TokenMessage2 extends ProtoMessage implements Dispatchable {

    public static final TokenMessage2 defaultInstance = new TokenMessage2();
    private static volatile Parser parser;
    /**
     * The value starts empty rather than null.
     */
    public String value = "";
    private int bitField;

    private TokenMessage2() {
    }

    static {
        ProtoMessage.registerDefaultInstance(TokenMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument) {
        // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
        switch (methodIndex) {
            case 1:
                return (byte) 1;
            case 4:
                return new TokenMessage2();
            case 3:
                // A new two-entry info array is built on every call.
                return new MessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 6:
                return defaultInstance;
            case 5:
                // Both arguments are null, and the casts only resolve which MessageBuilder
                // constructor is used.
                return new MessageBuilder<>((short[]) null, (int[]) null);
            case 7: {
                // The parser is created under the class lock only if the re-read still finds null,
                // so every caller gets the same instance.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (TokenMessage2.class) {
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
        // Indices without a case return null.
        return null;
    }
}
