/*
 * Holds a single list of items and serves the message runtime's numbered operations; its info
 * names ItemEntry as a message class. A memoized initialized state starts as unknown.
 * makeItemsMutable swaps the list for a modifiable copy when needed, and a caller can run it
 * before changing items.
 */
package unnamed;

public final class ItemListMessage3 extends ProtoMessage implements Dispatchable
{
    public static final ItemListMessage3 DEFAULT_INSTANCE;
    public ProtoList items;
    private byte memoizedIsInitialized;
    private static volatile Parser PARSER;
    
    static {
        ProtoMessage.registerDefaultInstance(ItemListMessage3.class, DEFAULT_INSTANCE = new ItemListMessage3());
    }
    
    private ItemListMessage3() {
        // 2 stands for not yet computed.
        this.memoizedIsInitialized = 2;
        // Starts on the shared empty list instead of allocating one per instance.
        this.items = ProtoLists.EMPTY_LIST;
    }
    
    // Serves the runtime by operation number: memoized state, message info, new instance, builder, default instance or parser.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Cases are keyed on n - 1: 0 returns the flag, 2 the info, 3 a new instance, 4 a builder,
        // 5 the default instance and 6 the parser; default handles the rest.
        switch (n - 1) {
            // n = 2 and unlisted operations land here, storing 1 for a non-null o and 0 for null,
            // then returning null.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = (byte)memoizedIsInitialized;
                return null;
            }
            case 5: {
                return ItemListMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = ItemListMessage3.PARSER) == null) {
                    synchronized (ItemListMessage3.class) {
                        parser = ItemListMessage3.PARSER;
                        if (parser == null) {
                            parser = (ItemListMessage3.PARSER = new DefaultParser(ItemListMessage3.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return new MessageBuilder((char[][][])null, (int[][][])null);
            }
            case 3: {
                return new ItemListMessage3();
            }
            case 2: {
                return new MessageInfo(ItemListMessage3.DEFAULT_INSTANCE, "", new Object[] { "", ItemEntry.class });
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    /**
     * Reads the field once. If isModifiable reports false, the field is replaced with
     * ProtoMessage.mutableCopy of it. A list that is already modifiable is left in place, so
     * repeated calls stop copying once a modifiable list is set.
     */
    public final void makeItemsMutable() {
        final ProtoList items = this.items;
        if (!items.isModifiable()) {
            this.items = ProtoMessage.mutableCopy(items);
        }
    }
}
