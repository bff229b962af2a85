/*
 * Holds a kind plus title and subtitle strings and serves the message runtime's numbered
 * operations with three info entries. The default instance is registered at class load, and the
 * parser is built from it on first request.
 */
package unnamed;

public final class LabelMessage2 extends ProtoMessage implements Dispatchable
{
    public static final LabelMessage2 DEFAULT_INSTANCE;
    public int kind;
    public String subtitle;
    public String title;
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(LabelMessage2.class, DEFAULT_INSTANCE = new LabelMessage2());
    }
    
    /**
     * Both strings start non-null, so a fresh instance can be read without null checks unless a
     * caller later stores null.
     */
    private LabelMessage2() {
        this.title = "";
        this.subtitle = "";
    }
    
    // Serves the runtime by operation number: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Operation n becomes n2 = n - 1: 0 is the initialized flag, 2 the info, 3 a new instance,
        // 4 a builder, 5 the default instance and 6 the parser.
        final int n2 = n - 1;
        Object parser;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                // n = 2 or any unlisted number returns null.
                                parser = null;
                            }
                            else if ((parser = LabelMessage2.PARSER) == null) {
                                // Double-checked: after the unlocked read fails, the field is
                                // re-read under the class lock before creating.
                                synchronized (LabelMessage2.class) {
                                    parser = LabelMessage2.PARSER;
                                    if (parser == null) {
                                        parser = (LabelMessage2.PARSER = new DefaultParser(LabelMessage2.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                        }
                        else {
                            parser = LabelMessage2.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        parser = new MessageBuilder((byte[][][])null, (char[])null);
                    }
                }
                else {
                    parser = new LabelMessage2();
                }
            }
            else {
                parser = new MessageInfo(LabelMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
        }
        else {
            // Returns 1 without checking fields, since no memoized flag exists here.
            parser = (byte)1;
        }
        return parser;
    }
}
