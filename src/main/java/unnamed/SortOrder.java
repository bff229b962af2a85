/*
 * An empty protobuf message. Its default instance is registered when the class loads, so the
 * runtime can find it by class.
 */
package unnamed;

/** A message type named by Query, TimestampMessage; no code reads its fields, so it keeps none. */
public final class SortOrder extends ProtoMessage<SortOrder, MessageBuilder> implements Dispatchable {
  public static final SortOrder DEFAULT_INSTANCE = new SortOrder();

  static {
    registerDefaultInstance(SortOrder.class, DEFAULT_INSTANCE);
  }

  private SortOrder() {}
}
