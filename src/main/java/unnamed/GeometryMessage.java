/*
 * Holds left, top, right, bottom and depth as integers and serves the message runtime's numbered
 * operations. Its message info lists five entries with no verifier or message class. New instances
 * come only from inside the class, through the static default or the new-instance operation.
 */
package unnamed;

public final class GeometryMessage extends ProtoMessage implements Dispatchable
{
    public static final GeometryMessage DEFAULT_INSTANCE;
    public int bottom;
    public int depth;
    public int left;
    public int right;
    public int top;
    /**
     * Volatile so a lazily built parser is seen complete by every thread.
     */
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(GeometryMessage.class, DEFAULT_INSTANCE = new GeometryMessage());
    }
    
    private GeometryMessage() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // After n - 1, 0 is the initialized query, 2 the info, 3 a new instance, 4 a builder, 5
        // the default instance and 6 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // n = 2 and unknown operations return null.
                                parser = null;
                            }
                            else if ((parser = GeometryMessage.PARSER) == null) {
                                // The second check under the lock stops two racing threads from
                                // building separate parsers.
                                synchronized (GeometryMessage.class) {
                                    parser = GeometryMessage.PARSER;
                                    if (parser == null) {
                                        parser = (GeometryMessage.PARSER = new DefaultParser(GeometryMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = GeometryMessage.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((float[])null, (byte[][])null, (byte[])null);
                    }
                }
                else {
                    parser = new GeometryMessage();
                }
            }
            else {
                parser = new MessageInfo(GeometryMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
        }
        else {
            // Returns 1 because this class has no memoized state to consult.
            parser = (byte)1;
        }
        return parser;
    }
}
