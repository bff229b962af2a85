package unnamed;

/** A message type named by ServiceSettings; no code reads its fields, so it keeps none. */
public final class SettingsPreferences extends ProtoMessage<SettingsPreferences, MessageBuilder> implements Dispatchable {
  public static final SettingsPreferences DEFAULT_INSTANCE = new SettingsPreferences();

  static {
    registerDefaultInstance(SettingsPreferences.class, DEFAULT_INSTANCE);
  }

  private SettingsPreferences() {}
}
