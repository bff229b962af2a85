/*
 * Registers its default instance with ProtoMessage when the class loads; the private constructor
 * means DEFAULT_INSTANCE is the only instance created here.
 */
package unnamed;

/** A message holding one key (field bit 2), set through ProtoFieldUtil.setKey. */
public final class KeyedMessage extends ProtoMessage<KeyedMessage, MessageBuilder> {
  public static final KeyedMessage DEFAULT_INSTANCE = new KeyedMessage();
  public int bitField0;
  public String key = "";

  static {
    ProtoMessage.registerDefaultInstance(KeyedMessage.class, DEFAULT_INSTANCE);
  }

  private KeyedMessage() {}
}
