/*
 * One field, preferred, which is false in the default instance and in any message that never sets
 * it.
 */
package unnamed;

/** Flags of a listed item; callers read whether it is the preferred one. */
public final class ItemFlags extends ProtoMessage<ItemFlags, MessageBuilder> implements Dispatchable {
  public static final ItemFlags DEFAULT_INSTANCE = new ItemFlags();
  public boolean preferred;

  static {
    registerDefaultInstance(ItemFlags.class, DEFAULT_INSTANCE);
  }

  private ItemFlags() {}
}
