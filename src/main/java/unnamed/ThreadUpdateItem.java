/*
 * Fieldless message type exposing only its shared default instance.
 */
package unnamed;

/** A message type named by ThreadUpdateProto; no code reads its fields, so it keeps none. */
public final class ThreadUpdateItem extends ProtoMessage<ThreadUpdateItem, MessageBuilder> implements Dispatchable {
  public static final ThreadUpdateItem DEFAULT_INSTANCE = new ThreadUpdateItem();

  static {
    // Registered in the static initializer, before any other use of the class.
    registerDefaultInstance(ThreadUpdateItem.class, DEFAULT_INSTANCE);
  }

  private ThreadUpdateItem() {}
}
