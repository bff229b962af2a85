/*
 * A message type with no fields; its default instance is built by the field initializer, which
 * runs before the static block registers it.
 */
package unnamed;

/** A message type named by DeprecatedScanResult, DeviceProfile2, ScanResult; no code reads its fields, so it keeps none. */
public final class ChannelOption extends ProtoMessage<ChannelOption, MessageBuilder> implements Dispatchable {
  public static final ChannelOption DEFAULT_INSTANCE = new ChannelOption();

  static {
    registerDefaultInstance(ChannelOption.class, DEFAULT_INSTANCE);
  }

  private ChannelOption() {}
}
