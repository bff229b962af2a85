package unnamed;

/** State of the device when an in-app report was made. */
public final class DeviceStateProto extends ProtoMessage<DeviceStateProto, MessageBuilder> {
  public static final DeviceStateProto DEFAULT_INSTANCE;
  public int bits;
  public boolean screenOn;
  public boolean charging;
  public double batteryLevel;
  public int screenOrientation;
  public boolean bluetooth;
  public boolean wifi;
  public boolean headsetConnected;
  public boolean headsetMicrophone;
  public boolean wirelessHeadsetConnected;
  public String timezone = "";

  static {
    DEFAULT_INSTANCE = new DeviceStateProto();
    registerDefaultInstance(DeviceStateProto.class, DEFAULT_INSTANCE);
  }

  private DeviceStateProto() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new DeviceStateProto();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
