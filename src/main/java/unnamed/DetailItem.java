/*
 * A message type with no fields; class loading creates the default instance first, then registers
 * it under DetailItem.class so lookups by class find it.
 */
package unnamed;

/** A message type named by DetailRecord; no code reads its fields, so it keeps none. */
public final class DetailItem extends ProtoMessage<DetailItem, MessageBuilder> implements Dispatchable {
  public static final DetailItem DEFAULT_INSTANCE = new DetailItem();

  static {
    registerDefaultInstance(DetailItem.class, DEFAULT_INSTANCE);
  }

  private DetailItem() {}
}
