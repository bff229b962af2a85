/*
 * DEFAULT_INSTANCE is built by its field initializer before the static block runs, so registration
 * at class initialization never sees null; the private constructor leaves it the only instance
 * made here.
 */
package unnamed;

/** A message type named by Transaction; no code reads its fields, so it keeps none. */
public final class TransactionItem extends ProtoMessage<TransactionItem, MessageBuilder> implements Dispatchable {
  public static final TransactionItem DEFAULT_INSTANCE = new TransactionItem();

  static {
    registerDefaultInstance(TransactionItem.class, DEFAULT_INSTANCE);
  }

  private TransactionItem() {}
}
