/*
 * A protobuf message with two string values whose presence is tracked in b.
 */
package unnamed;

/** Values beside a signal token: presence bits b, primary c (bit 1), secondary d (bit 2). */
public final class SignalMetadata extends ProtoMessage<SignalMetadata, MessageBuilder> implements Dispatchable {
  public static final SignalMetadata DEFAULT_INSTANCE = new SignalMetadata();
  /**
   * Bit 1 marks c as set and bit 2 marks d, so a b of 3 means both are set.
   */
  public int b;
  public String c = "";
  public String d = "";

  static {
    registerDefaultInstance(SignalMetadata.class, DEFAULT_INSTANCE);
  }

  private SignalMetadata() {}
}
