/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by DeviceProfile, MediaEntry; no code reads its fields, so it keeps none. */
public final class RecordHeader extends ProtoMessage<RecordHeader, MessageBuilder> implements Dispatchable {
  public static final RecordHeader DEFAULT_INSTANCE = new RecordHeader();

  static {
    registerDefaultInstance(RecordHeader.class, DEFAULT_INSTANCE);
  }

  private RecordHeader() {}
}
