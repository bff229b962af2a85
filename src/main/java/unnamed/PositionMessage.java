/*
 * Holds x and y coordinates and serves the message runtime's numbered operations. Its info passes
 * Defaults.POSITION_VERIFIER among its entries. The parser is created lazily from the default
 * instance registered at class load, and CompositeMessage2 holds one of these as its position.
 */
package unnamed;

public final class PositionMessage extends ProtoMessage implements Dispatchable
{
    public static final PositionMessage DEFAULT_INSTANCE;
    public int x;
    public int y;
    /**
     * Volatile so a parser published by one thread is seen fully built by others.
     */
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(PositionMessage.class, DEFAULT_INSTANCE = new PositionMessage());
    }
    
    private PositionMessage() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // n - 1 gives 0 for the initialized flag, 2 the info, 3 a new instance, 4 a builder, 5 the
        // default instance and 6 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // Returns null for n = 2 and for operations this chain does not
                                // list.
                                parser = null;
                            }
                            else if ((parser = PositionMessage.PARSER) == null) {
                                // The lock plus re-read keeps concurrent first calls from creating
                                // two parsers.
                                synchronized (PositionMessage.class) {
                                    parser = PositionMessage.PARSER;
                                    if (parser == null) {
                                        parser = (PositionMessage.PARSER = new DefaultParser(PositionMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = PositionMessage.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((float[][])null, (boolean[])null, (byte[])null);
                    }
                }
                else {
                    parser = new PositionMessage();
                }
            }
            else {
                parser = new MessageInfo(PositionMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", Defaults.POSITION_VERIFIER });
            }
        }
        else {
            // Answers 1 unconditionally, since no initialized state is tracked.
            parser = (byte)1;
        }
        return parser;
    }
}
