/*
 * A protobuf message naming the execution whose signals are wanted.
 */
package unnamed;

/** What the signal page is asked to collect: the execute id b. */
public final class SignalRequest extends ProtoMessage<SignalRequest, MessageBuilder> implements Dispatchable {
  public static final SignalRequest DEFAULT_INSTANCE = new SignalRequest();
  public String b = "";

  static {
    registerDefaultInstance(SignalRequest.class, DEFAULT_INSTANCE);
  }

  private SignalRequest() {}

  /** The encoded bytes. */
  public final byte[] k() {
    // Delegates to the inherited toByteArray, so the bytes follow the message runtime's encoding.
    return toByteArray();
  }
}
