/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** A message type named by DeviceProfile, MediaEntry; no code reads its fields, so it keeps none. */
public final class RecordFooter extends ProtoMessage<RecordFooter, MessageBuilder> implements Dispatchable {
  public static final RecordFooter DEFAULT_INSTANCE = new RecordFooter();

  static {
    registerDefaultInstance(RecordFooter.class, DEFAULT_INSTANCE);
  }

  private RecordFooter() {}
}
