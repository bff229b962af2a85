/*
 * Message type with a shared default instance registered in the static block; dispatch answers
 * numbered requests with the objects the message runtime asks for.
 */
package unnamed;

/** A child node of a logged view tree: its node type and its quota; messages of other kinds extend it. */
public final class NvlChildNode extends ProtoMessage implements Dispatchable {
    public static final NvlChildNode DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int nodeType;
    public Quota quota;

    static {
        NvlChildNode node = new NvlChildNode();
        DEFAULT_INSTANCE = node;
        ProtoMessage.registerDefaultInstance(NvlChildNode.class, node);
    }

    private NvlChildNode() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 a MessageLayout, 4 a new
        // instance, 5 a builder, 6 the default instance, 7 the parser, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", Defaults.SCHEMA_ENTRY});
        }
        if (i2 == 3) {
            return new NvlChildNode();
        }
        if (i2 == 4) {
            return new MessageBuilder<>((char[]) null, (boolean[]) null, (byte[]) null);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            return null;
        }
        // Double-checked locking on the volatile field builds the parser once, even when several
        // threads ask at the same time.
        MessageParser parser2 = parser;
        if (parser2 == null) {
            synchronized (NvlChildNode.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new DefaultParser(DEFAULT_INSTANCE);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }
}
