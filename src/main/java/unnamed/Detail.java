/*
 * An empty message type whose only work is registering its shared default instance; the field is
 * set before the static block runs.
 */
package unnamed;

/** A message type named by Request; no code reads its fields, so it keeps none. */
public final class Detail extends ProtoMessage<Detail, MessageBuilder> implements Dispatchable {
  public static final Detail DEFAULT_INSTANCE = new Detail();

  static {
    registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
  }

  private Detail() {}
}
