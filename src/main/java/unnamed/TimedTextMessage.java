/*
 * Holds a timestamp, a kind, and text and source strings, and serves the message runtime's
 * numbered operations with four info entries. The parser is built lazily from the registered
 * default instance, and new instances come only from inside the class.
 */
package unnamed;

public final class TimedTextMessage extends ProtoMessage implements Dispatchable
{
    public static final TimedTextMessage DEFAULT_INSTANCE;
    public int kind;
    public String source;
    public String text;
    public long timestamp;
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(TimedTextMessage.class, DEFAULT_INSTANCE = new TimedTextMessage());
    }
    
    /**
     * Both strings start non-null, so fresh instances and the default instance can be read without
     * null checks.
     */
    private TimedTextMessage() {
        this.text = "";
        this.source = "";
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // With n2 = n - 1, 0 is the initialized query, 2 the info, 3 a new instance, 4 a builder,
        // 5 the default instance and 6 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // n = 2 and any unlisted operation return null.
                                parser = null;
                            }
                            else if ((parser = TimedTextMessage.PARSER) == null) {
                                // The re-read inside the lock stops racing threads from storing
                                // two different parsers.
                                synchronized (TimedTextMessage.class) {
                                    parser = TimedTextMessage.PARSER;
                                    if (parser == null) {
                                        parser = (TimedTextMessage.PARSER = new DefaultParser(TimedTextMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = TimedTextMessage.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((short[])null, (float[])null);
                    }
                }
                else {
                    parser = new TimedTextMessage();
                }
            }
            else {
                parser = new MessageInfo(TimedTextMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
        }
        else {
            // Returns 1 without checking any field.
            parser = (byte)1;
        }
        return parser;
    }
}
