/*
 * Groups a count with position, bounds and range sub-messages and serves the message runtime's
 * numbered operations. It also publishes FIELD_INFO, an extension of Item under number 571 with
 * kind MESSAGE that uses this class's default instance. Both statics are set while the class
 * loads, with the default instance assigned first.
 */
package unnamed;

public final class CompositeMessage2 extends ProtoMessage implements Dispatchable
{
    /**
     * Assigned in the static block, after DEFAULT_INSTANCE.
     */
    public static final GeneratedExtension FIELD_INFO;
    public static final CompositeMessage2 DEFAULT_INSTANCE;
    public int count;
    public PositionMessage position;
    public BoundsMessage bounds;
    public RangeMessage2 range;
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(CompositeMessage2.class, DEFAULT_INSTANCE = new CompositeMessage2());
        // Must follow the line above: it reads DEFAULT_INSTANCE twice, and before that assignment
        // the field would still be null.
        FIELD_INFO = ProtoMessage.newSingularExtension(Item.DEFAULT_INSTANCE, CompositeMessage2.DEFAULT_INSTANCE, CompositeMessage2.DEFAULT_INSTANCE, 571, FieldKind.MESSAGE);
    }
    
    private CompositeMessage2() {
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Operation n maps to n2 = n - 1: 0 is the initialized flag, 2 the info, 3 a new instance,
        // 4 a builder, 5 the default instance and 6 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // Unlisted operations, n = 2 among them, return null.
                                parser = null;
                            }
                            else if ((parser = CompositeMessage2.PARSER) == null) {
                                // The second check under the class lock ensures only one parser is
                                // ever stored.
                                synchronized (CompositeMessage2.class) {
                                    parser = CompositeMessage2.PARSER;
                                    if (parser == null) {
                                        parser = (CompositeMessage2.PARSER = new DefaultParser(CompositeMessage2.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = CompositeMessage2.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((byte[])null, (short[][])null, (byte[])null);
                    }
                }
                else {
                    parser = new CompositeMessage2();
                }
            }
            else {
                parser = new MessageInfo(CompositeMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
        }
        else {
            // Reports initialized without looking at the sub-messages.
            parser = (byte)1;
        }
        return parser;
    }
}
