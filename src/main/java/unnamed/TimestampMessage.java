/*
 * Declares a message with no fields of its own, used as the value of FIELD_INFO, an extension of
 * SortOrder under number 118 with kind MESSAGE. It still serves the message runtime's numbered
 * operations. Its message info is built with a null entry array, and the parser comes lazily from
 * the registered default instance.
 */
package unnamed;

public final class TimestampMessage extends ProtoMessage implements Dispatchable
{
    /**
     * Depends on DEFAULT_INSTANCE, so it is assigned second in the static block.
     */
    public static final GeneratedExtension FIELD_INFO;
    public static final TimestampMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE = new TimestampMessage());
        // Reading DEFAULT_INSTANCE before the line above ran would pass null for both message
        // arguments.
        FIELD_INFO = ProtoMessage.newSingularExtension(SortOrder.DEFAULT_INSTANCE, TimestampMessage.DEFAULT_INSTANCE, TimestampMessage.DEFAULT_INSTANCE, 118, FieldKind.MESSAGE);
    }
    
    private TimestampMessage() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // n - 1 selects 0 for the flag, 2 the info, 3 a new instance, 4 a builder, 5 the default
        // instance and 6 the parser.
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
                            else if ((parser = TimestampMessage.PARSER) == null) {
                                // Locked re-check so only one parser is created.
                                synchronized (TimestampMessage.class) {
                                    parser = TimestampMessage.PARSER;
                                    if (parser == null) {
                                        parser = (TimestampMessage.PARSER = new DefaultParser(TimestampMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = TimestampMessage.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((boolean[][][])null, (short[])null, (byte[])null);
                    }
                }
                else {
                    parser = new TimestampMessage();
                }
            }
            else {
                // No entry array is passed here, unlike the other messages in this package.
                parser = new MessageInfo(TimestampMessage.DEFAULT_INSTANCE, "", (Object[])null);
            }
        }
        else {
            // Reports initialized unconditionally.
            parser = (byte)1;
        }
        return parser;
    }
}
