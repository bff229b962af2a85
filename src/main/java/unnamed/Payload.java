/*
 * An empty message type whose single default instance is registered with ProtoMessage when the
 * class loads, and both public fields refer to that object.
 */
package unnamed;

/** The payload message of a visual-element Item; no caller reads its fields. */
public final class Payload extends ProtoMessage<Payload, MessageBuilder> implements Dispatchable {
  public static final Payload DEFAULT_INSTANCE = new Payload();
  public static final Payload defaultInstance = DEFAULT_INSTANCE;

  static {
    registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
  }

  private Payload() {}
}
