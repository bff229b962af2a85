/*
 * Holds no data; it exists to register a shared default instance when the class is first loaded.
 */
package unnamed;

/** A message type named by ItemListMessage3; no code reads its fields, so it keeps none. */
public final class ItemEntry extends ProtoMessage<ItemEntry, MessageBuilder> implements Dispatchable {
  public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

  static {
    registerDefaultInstance(ItemEntry.class, DEFAULT_INSTANCE);
  }

  private ItemEntry() {}
}
