package unnamed;

public final class ItemBuilder extends iyu<Item, ItemBuilder> implements iyw {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }
}
