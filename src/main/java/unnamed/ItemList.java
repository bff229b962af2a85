/*
 * Defines a message type with ints, two nested message references, two strings and a list of
 * items, served through one numbered dispatch method. Before the item list is changed, it may be
 * swapped for a modifiable copy. The default instance is registered at class load and the parser
 * is built from it lazily.
 */
package unnamed;

public final class ItemList extends ProtoMessage implements Dispatchable
{
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int flags;
    public RowInfo row;
    public int count;
    public Reset reset;
    public String name;
    public ProtoList items;
    public String label;
    
    static {
        registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE = new ItemList());
    }
    
    private ItemList() {
        this.name = "";
        // Every new instance starts with this same ByteStrings.EMPTY object, which is why changes
        // go through ensureItemsMutable first.
        this.items = ByteStrings.EMPTY;
        this.label = "";
    }
    
    /**
     * Call before changing items: a list that reports itself unmodifiable is replaced by a copy,
     * so edits never reach the shared starting list. Once the copy is modifiable, later calls
     * leave it alone.
     */
    public final void ensureItemsMutable() {
        if (!this.items.isModifiable()) {
            this.items = ProtoMessage.mutableCopy(this.items);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Nine entries, including a StatusRecord class literal and Filters.filter1,
                // rebuilt on each request.
                return new MessageInfo(ItemList.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", StatusRecord.class, "", Filters.filter1, "", "" });
            }
            case 3: {
                return new ItemList();
            }
            case 4: {
                // The types of the null arguments select the builder constructor.
                return new MessageBuilder<>((short[][]) null, (byte[]) null, (byte[]) null);
            }
            case 5: {
                return ItemList.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ItemList.parser;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = ItemList.parser;
                        if (parser == null) {
                            parser = new DefaultParser(ItemList.DEFAULT_INSTANCE);
                            // Stored once; all later requests get this parser without locking.
                            ItemList.parser = parser;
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
