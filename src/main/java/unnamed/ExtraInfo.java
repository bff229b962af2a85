/*
 * A message with no fields. Its default instance is registered at class load, and it overrides no
 * dynamicMethod of its own.
 */
package unnamed;

/** A message type named by ContainerCard; no code reads its fields, so it keeps none. */
public final class ExtraInfo extends ProtoMessage<ExtraInfo, MessageBuilder> implements Dispatchable {
  public static final ExtraInfo DEFAULT_INSTANCE = new ExtraInfo();

  static {
    registerDefaultInstance(ExtraInfo.class, DEFAULT_INSTANCE);
  }

  private ExtraInfo() {}
}
