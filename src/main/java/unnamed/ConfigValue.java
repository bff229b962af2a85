package unnamed;

/** The GetSignInFlow request: the email to sign in with. */
public final class ConfigValue extends ProtoMessage<ConfigValue, Builder> {
  public static final ConfigValue DEFAULT_INSTANCE = new ConfigValue();
  public int bitField0;
  public String value = "";

  static {
    ProtoMessage.registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE);
  }

  private ConfigValue() {}

  /** A value holding the given optional text (the account menu's account info). */
  public ConfigValue(Optional text) {
    this.value = (String) text.or("");
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new ConfigValue();
      case 5:
        return new Builder<ConfigValue, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
