/*
 * A message with one string field, text, whose default instance is created and registered with
 * ProtoMessage in the static initializer.
 */
package unnamed;

/**
 * The Primes settings from the server, stored under "PrimesConfigProto" by CheckMeterableTask,
 * which writes them from a ContentLabel; the fields match so the bytes read back.
 */
public final class PrimesConfigProto extends ProtoMessage<PrimesConfigProto, MessageBuilder> {
  private int bitField0;
  public String text = "";

  public static final PrimesConfigProto DEFAULT_INSTANCE;
  static {
    PrimesConfigProto defaultInstance = new PrimesConfigProto();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(PrimesConfigProto.class, defaultInstance);
  }

  private PrimesConfigProto() {
  }
}
