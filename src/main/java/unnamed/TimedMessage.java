/*
 * A message type with an int, a long, a repeated field and an int list, whose default instance is
 * built and registered in a static block. The private constructor starts both collection fields
 * with shared empty constants. By integer code, dynamicMethod returns a byte flag, a MessageInfo,
 * a new instance, a builder, the default instance or a parser created lazily.
 */
package unnamed;

public final class TimedMessage extends ProtoMessage implements Dispatchable {
    public static final TimedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int intField;
    public long longField;
    public RepeatedField listField;
    public ListField sortedField;

    static {
        TimedMessage timedMessage = new TimedMessage();
        DEFAULT_INSTANCE = timedMessage;
        ProtoMessage.registerDefaultInstance(TimedMessage.class, timedMessage);
    }

    private TimedMessage() {
        ByteStrings byteStrings = ByteStrings.EMPTY;
        // Both collection fields start as shared empty constants instead of new lists, so every
        // fresh instance refers to the same empty objects.
        ListField listField = MessageSchema.EMPTY_INT_LIST;
        this.sortedField = listField;
        this.listField = ByteStrings.EMPTY;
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
                            // Double-checked locking on the volatile PARSER limits creation to one
                            // DefaultParser.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (TimedMessage.class) {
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
                    return new MessageBuilder<>((byte[]) null, (boolean[][][]) null);
                }
                return new TimedMessage();
            }
            // The descriptor array references NestedMessage.class.
            Object[] objArr = {"", "", NestedMessage.class, "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
