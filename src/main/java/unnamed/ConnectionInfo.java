/*
 * Defines a message type with an int, two nested message references and three strings, served
 * through one numbered dispatch method. The default instance is registered at class load. The
 * parser is created lazily under a class lock. Unlike most sibling types, it keeps a per-instance
 * initialized byte that case 0 reads and the default branch writes.
 */
package unnamed;

public final class ConnectionInfo extends ProtoMessage implements Dispatchable
{
    public static final ConnectionInfo DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public FeatureFlags features;
    public RowInfo row;
    private byte initialized;
    public String id;
    public String host;
    public String address;
    
    static {
        registerDefaultInstance(ConnectionInfo.class, DEFAULT_INSTANCE = new ConnectionInfo());
    }
    
    private ConnectionInfo() {
        // 2 marks the state before the default branch has run; that branch only ever stores 0 or
        // 1.
        this.initialized = 2;
        this.id = "";
        this.host = "";
        this.address = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Returns the stored byte rather than a constant: 2 at first, then whatever the
                // default branch last recorded.
                return this.initialized;
            }
            case 2: {
                return new MessageInfo(ConnectionInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
            }
            case 3: {
                return new ConnectionInfo();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((boolean[][][]) null, (int[]) null, (byte[]) null);
            }
            case 5: {
                return ConnectionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Null-check, lock, re-check: a thread that finds the field set skips the lock,
                // and one that loses the race reuses the winner's parser.
                Parser parser = ConnectionInfo.parser;
                if (parser == null) {
                    synchronized (ConnectionInfo.class) {
                        parser = ConnectionInfo.parser;
                        if (parser == null) {
                            parser = new DefaultParser(ConnectionInfo.DEFAULT_INSTANCE);
                            ConnectionInfo.parser = parser;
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
