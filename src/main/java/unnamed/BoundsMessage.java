/*
 * Holds a width and a height and serves the message runtime's numbered operations, using the same
 * numbering as the other message classes here. Its message info carries Defaults.BOUNDS_VERIFIER
 * among its entries. The parser is built lazily from the registered default instance.
 */
package unnamed;

public final class BoundsMessage extends ProtoMessage implements Dispatchable
{
    public static final BoundsMessage DEFAULT_INSTANCE;
    public int height;
    public int width;
    /**
     * Volatile for the double-checked parser creation in dynamicMethod.
     */
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(BoundsMessage.class, DEFAULT_INSTANCE = new BoundsMessage());
    }
    
    private BoundsMessage() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // n = 1 gives the initialized flag, 3 the info, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // n = 2 and unknown operations return null; with no memoized flag
                                // there is nothing to store.
                                parser = null;
                            }
                            else if ((parser = BoundsMessage.PARSER) == null) {
                                // Re-reads under the class lock so concurrent first calls build
                                // only one parser.
                                synchronized (BoundsMessage.class) {
                                    parser = BoundsMessage.PARSER;
                                    if (parser == null) {
                                        parser = (BoundsMessage.PARSER = new DefaultParser(BoundsMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = BoundsMessage.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((char[][][])null, (int[][])null, (byte[])null);
                    }
                }
                else {
                    parser = new BoundsMessage();
                }
            }
            else {
                parser = new MessageInfo(BoundsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", Defaults.BOUNDS_VERIFIER });
            }
        }
        else {
            // Answers 1 without inspecting any field, since this class keeps no memoized flag.
            parser = (byte)1;
        }
        return parser;
    }
}
