/*
 * A builder for Item that starts from Item's shared default instance.
 */
package unnamed;

public final class ItemBuilder extends MessageBuilder<Item, ItemBuilder> implements Dispatchable {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }
}
