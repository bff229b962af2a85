/*
 * Dimensions2 is a message type holding rows, cols, start, end and bitField0 as plain ints, all
 * zero in a new instance because the constructor sets nothing. Its static block builds the default
 * instance first and then passes it to GeneratedProtoMessage.B. Every later request, from a state
 * byte to a parser, is answered by the dispatch method a.
 */
package unnamed;

public final class Dimensions2 extends GeneratedProtoMessage implements Dispatchable {
    private static volatile Parser PARSER;
    public static final Dimensions2 DEFAULT_INSTANCE;
    public int rows, cols;
    public int start, end;
    public int bitField0;

    static {
        DEFAULT_INSTANCE = new Dimensions2();
        GeneratedProtoMessage.B(Dimensions2.class, Dimensions2.DEFAULT_INSTANCE);
    }

    private Dimensions2() {
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            default: {
                // An operation code with no case returns null; for example, n = 2 gives n - 1 = 1.
                return null;
            }
            case 5: {
                return Dimensions2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder<>((byte[]) null, (byte[][]) null, (byte[]) null);
            }
            case 3: {
                return new Dimensions2();
            }
            case 2: {
                // DIMENSIONS_VALIDATOR sits at index 2 of the six entries, and MessageInfo
                // receives the entries in exactly this order.
                final Object[] array = {"", "", EventValidator.DIMENSIONS_VALIDATOR, "", "", ""};
                final Dimensions2 default_INSTANCE = Dimensions2.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Dimensions2.PARSER) == null) {
                    synchronized (Dimensions2.class) {
                        if ((parser = Dimensions2.PARSER) == null) {
                            Dimensions2.PARSER = (parser = new DefaultParser(Dimensions2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
