/*
 * Defines a message type that answers its base class through one numbered dispatch method. The
 * requests cover initialization state, field layout, fresh instances, builders, the shared default
 * and a parser. The default instance is registered when the class loads, and the parser is made
 * from it on the first case 6 request.
 */
package unnamed;

public final class ByteSummary extends ProtoMessage implements Dispatchable
{
    public static final ByteSummary DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public long total;
    private int count;
    private byte initialized;
    public ByteString data;
    public String name;
    
    static {
        registerDefaultInstance(ByteSummary.class, DEFAULT_INSTANCE = new ByteSummary());
    }
    
    private ByteSummary() {
        // Starts at 2, a value the default branch never writes, so case 0 reports 2 until that
        // branch has stored 0 or 1.
        this.initialized = 2;
        // Text and bytes start at empty values rather than null; total and count keep Java's 0.
        this.data = ByteString.EMPTY;
        this.name = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Request numbers start at 1: n of 1 reaches case 0, while n of 2 maps to 1, has no case,
        // and falls to default.
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 2: {
                return new MessageInfo(ByteSummary.DEFAULT_INSTANCE, "", new Object[] { "", "", ConnectionInfo.class, "", "" });
            }
            case 3: {
                return new ByteSummary();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((int[]) null, (short[]) null, (byte[]) null);
            }
            case 5: {
                return ByteSummary.DEFAULT_INSTANCE;
            }
            case 6: {
                // The common path makes one volatile read. The lock is taken only while the field
                // is null, and the second read inside it keeps two racing threads from each
                // storing a parser.
                Parser parser = ByteSummary.parser;
                if (parser == null) {
                    synchronized (ByteSummary.class) {
                        parser = ByteSummary.parser;
                        if (parser == null) {
                            parser = new DefaultParser(ByteSummary.DEFAULT_INSTANCE);
                            ByteSummary.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Remembers whether the message was found initialized.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
        }
    }
}
