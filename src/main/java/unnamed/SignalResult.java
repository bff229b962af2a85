/*
 * A protobuf message that gathers one execution's collected strings and two nested messages, with
 * presence tracked in b.
 */
package unnamed;

/** Signals collected for one execution: presence bits b, execute id c, page token d, primary e and secondary f values, payload g (bit 0x20), metadata i (bit 0x80). */
public final class SignalResult extends ProtoMessage<SignalResult, MessageBuilder> implements Dispatchable {
  public static final SignalResult DEFAULT_INSTANCE = new SignalResult();
  public int b;
  public String c = "";
  public String d = "";
  public String e = "";
  public String f = "";
  /**
   * Null until it is set. Bit 0x20 of b marks it present, as bit 0x80 does for i.
   */
  public SignalPayload g;
  public SignalMetadata i;

  static {
    registerDefaultInstance(SignalResult.class, DEFAULT_INSTANCE);
  }

  private SignalResult() {}
}
