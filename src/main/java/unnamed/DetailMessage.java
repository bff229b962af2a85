/*
 * A message type with no fields whose only work is registering its single default instance, built
 * before the static block runs, under its class.
 */
package unnamed;

/** A message type named by ItemGroup2; no code reads its fields, so it keeps none. */
public final class DetailMessage extends ProtoMessage<DetailMessage, MessageBuilder> implements Dispatchable {
  public static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

  static {
    registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE);
  }

  private DetailMessage() {}
}
