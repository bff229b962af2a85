/*
 * Class loading registers the shared, fieldless default instance, and the private constructor
 * stops other code from making more.
 */
package unnamed;

/** A message type named by Record; no code reads its fields, so it keeps none. */
public final class RecordInfo extends ProtoMessage<RecordInfo, MessageBuilder> implements Dispatchable {
  public static final RecordInfo DEFAULT_INSTANCE = new RecordInfo();

  static {
    registerDefaultInstance(RecordInfo.class, DEFAULT_INSTANCE);
  }

  private RecordInfo() {}
}
