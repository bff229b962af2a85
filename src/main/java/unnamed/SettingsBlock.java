/*
 * An empty protobuf message. Its default instance is registered when the class loads, so the
 * runtime can find it by class.
 */
package unnamed;

/** A message type named by BatchEntry; no code reads its fields, so it keeps none. */
public final class SettingsBlock extends ProtoMessage<SettingsBlock, MessageBuilder> implements Dispatchable {
  public static final SettingsBlock DEFAULT_INSTANCE = new SettingsBlock();

  static {
    registerDefaultInstance(SettingsBlock.class, DEFAULT_INSTANCE);
  }

  private SettingsBlock() {}
}
