/*
 * A message type holding an int, a nested ObjectIntMessage and a repeated field. Its default
 * instance is built and registered during class initialization. dynamicMethod picks its result by
 * integer code, and the parser branch creates one DefaultParser lazily and shares it.
 */
package unnamed;

public final class NestedMessage extends ProtoMessage implements Dispatchable {
    public static final NestedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int intField;
    public ObjectIntMessage messageField;
    /**
     * Initialized inline, so every instance, the default one included, starts with the shared
     * empty list.
     */
    public RepeatedField listField = ByteStrings.EMPTY;

    static {
        NestedMessage nestedMessage = new NestedMessage();
        DEFAULT_INSTANCE = nestedMessage;
        ProtoMessage.registerDefaultInstance(NestedMessage.class, nestedMessage);
    }

    private NestedMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int intValue = i - 1;
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue != 3) {
                    if (intValue != 4) {
                        if (intValue != 5) {
                            if (intValue != 6) {
                                return null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                // The volatile PARSER is read once without the lock and again
                                // inside it. Concurrent first callers therefore create only one
                                // DefaultParser, and later callers skip the lock.
                                synchronized (NestedMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>((short[][]) null, (char[]) null, (byte[]) null);
                }
                return new NestedMessage();
            }
            // The descriptor array includes ObjectFieldMessage.class.
            Object[] objArr = {"", "", ObjectFieldMessage.class, ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
