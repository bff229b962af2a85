/*
 * Defines a message type with an int, three nested message references and two strings, served
 * through one numbered dispatch method. Its default instance is registered at class load. The
 * parser is created once from that instance.
 */
package unnamed;

public final class TransferRecord extends ProtoMessage implements Dispatchable
{
    public static final TransferRecord DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public RowInfo row;
    public ItemWrapper wrapper;
    public Bounds bounds;
    public String name;
    public String label;
    
    static {
        registerDefaultInstance(TransferRecord.class, DEFAULT_INSTANCE = new TransferRecord());
    }
    
    private TransferRecord() {
        // Both strings start empty; row, wrapper and bounds stay null.
        this.name = "";
        this.label = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always 1, as no initialized byte is stored.
                return (byte) 1;
            }
            case 2: {
                // Six entries, all empty strings; rebuilt on every request.
                return new MessageInfo(TransferRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
            }
            case 3: {
                // A new object with constructor defaults, separate from the shared default of case
                // 5.
                return new TransferRecord();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((byte[]) null, (int[][]) null, (byte[]) null);
            }
            case 5: {
                return TransferRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TransferRecord.parser;
                if (parser == null) {
                    synchronized (TransferRecord.class) {
                        parser = TransferRecord.parser;
                        if (parser == null) {
                            parser = new DefaultParser(TransferRecord.DEFAULT_INSTANCE);
                            // Stored once under the lock; later callers return it directly.
                            TransferRecord.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
