/*
 * A protobuf message that carries one token string. Bit 1 of b records that c was set, and c
 * starts empty rather than null.
 */
package unnamed;

/** The token of a signal result: presence bits b, token c (bit 1). */
public final class SignalPayload extends ProtoMessage<SignalPayload, MessageBuilder> implements Dispatchable {
  public static final SignalPayload DEFAULT_INSTANCE = new SignalPayload();
  public int b;
  public String c = "";

  static {
    registerDefaultInstance(SignalPayload.class, DEFAULT_INSTANCE);
  }

  private SignalPayload() {}
}
