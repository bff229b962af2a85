/*
 * Item is an extendable message type whose fields mix ints, a Payload, a Metadata, an ItemFlags, a
 * string label and a ProtoList of values. A new Item starts with index and position at -1, label
 * preset, and values pointing at the shared ProtoArrayList.EMPTY. Builder requests return an
 * ItemBuilder seeded with the default instance. The initialization state is stored per instance
 * and is set through the default branch of a.
 */
package unnamed;

public final class Item extends ExtendableMessage<Item, ItemBuilder> implements Dispatchable {
    private static volatile Parser PARSER;
    /**
     * Initialized at its declaration, which runs before the static block, so the instance passed
     * to GeneratedProtoMessage.B already exists.
     */
    public static final Item DEFAULT_INSTANCE = new Item();
    public int bitField0;
    public int kind;
    public int format;
    public Payload payload;
    public int size;
    public Metadata meta;
    private byte memoizedIsInitialized;
    public int index;
    public ProtoList values;
    public String label;
    public int position;
    public int flags;
    public ItemFlags itemFlags;

    static {
        GeneratedProtoMessage.B(Item.class, Item.DEFAULT_INSTANCE);
    }

    private Item() {
        super();
        this.memoizedIsInitialized = 2;
        // Index and position start at -1 rather than 0, so a fresh Item holds a value distinct
        // from the int default.
        this.index = -1;
        this.values = ProtoArrayList.EMPTY;
        this.label = "";
        this.position = -1;
    }

    // n - 1 picks the operation: 0 initialization state, 2 schema, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; any other value stores the initialization state.
    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                this.memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 5: {
                return Item.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ItemBuilder();
            }
            case 3: {
                return new Item();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", EventValidator.ITEM_VALIDATOR, "", "", "", ""};
                final Item default_INSTANCE = Item.DEFAULT_INSTANCE;
                return new MessageInfo(default_INSTANCE, "", array);
            }
            case 6: {
                Parser parser;
                if ((parser = Item.PARSER) == null) {
                    synchronized (Item.class) {
                        if ((parser = Item.PARSER) == null) {
                            Item.PARSER = (parser = new DefaultParser(Item.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
