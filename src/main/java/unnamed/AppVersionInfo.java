/*
 * Registers its single shared default instance once at class load; the private constructor leaves
 * that as the only instance made here.
 */
package unnamed;

/** A message type named by ChoiceSet; no code reads its fields, so it keeps none. */
public final class AppVersionInfo extends ProtoMessage<AppVersionInfo, MessageBuilder> implements Dispatchable {
  public static final AppVersionInfo DEFAULT_INSTANCE = new AppVersionInfo();

  static {
    registerDefaultInstance(AppVersionInfo.class, DEFAULT_INSTANCE);
  }

  private AppVersionInfo() {}
}
