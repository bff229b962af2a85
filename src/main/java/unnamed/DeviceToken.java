package unnamed;

/** The Chime registration token of this device. */
public final class DeviceToken extends ProtoMessage<DeviceToken, Builder> {
  public static final DeviceToken DEFAULT_INSTANCE = new DeviceToken();
  public int bitField0;
  public String value = "";

  static {
    ProtoMessage.registerDefaultInstance(DeviceToken.class, DEFAULT_INSTANCE);
  }

  private DeviceToken() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new DeviceToken();
      case 5:
        return new Builder<DeviceToken, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
