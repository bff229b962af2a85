/*
 * Message type whose string fields start empty rather than null; the default instance is created
 * and registered once, when the class loads.
 */
package unnamed;

/**
 * The client part of a push payload: bit 1 of bitField0 marks a link in deviceName, bit 2 a label
 * in pairingCode.
 */
public final class PairingInfo extends GeneratedProtoMessage<PairingInfo, MessageBuilder> {
  public int bitField0;
  public String deviceName = "";
  public String pairingCode = "";

  public static final PairingInfo DEFAULT_INSTANCE;
  static {
    PairingInfo defaultInstance = new PairingInfo();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(PairingInfo.class, defaultInstance);
  }

  private PairingInfo() {}
}
