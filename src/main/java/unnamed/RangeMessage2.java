/*
 * Holds start and end integers and serves the message runtime's numbered operations. Its info
 * carries Defaults.RANGE_VERIFIER with its entries. CompositeMessage2 holds one of these as its
 * range field, and the parser comes lazily from the registered default instance.
 */
package unnamed;

public final class RangeMessage2 extends ProtoMessage implements Dispatchable
{
    public static final RangeMessage2 DEFAULT_INSTANCE;
    public int end;
    public int start;
    /**
     * Volatile, read once without the lock and again inside it.
     */
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(RangeMessage2.class, DEFAULT_INSTANCE = new RangeMessage2());
    }
    
    private RangeMessage2() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Shifted by one: n = 1 is the flag, 3 the info, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // n = 2 and unknown numbers return null.
                                parser = null;
                            }
                            else if ((parser = RangeMessage2.PARSER) == null) {
                                // Only the thread that still sees null under the lock creates the
                                // parser.
                                synchronized (RangeMessage2.class) {
                                    parser = RangeMessage2.PARSER;
                                    if (parser == null) {
                                        parser = (RangeMessage2.PARSER = new DefaultParser(RangeMessage2.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = RangeMessage2.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((byte[])null, (short[][][])null);
                    }
                }
                else {
                    parser = new RangeMessage2();
                }
            }
            else {
                parser = new MessageInfo(RangeMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", Defaults.RANGE_VERIFIER });
            }
        }
        else {
            // Always reports initialized, without reading start or end.
            parser = (byte)1;
        }
        return parser;
    }
}
