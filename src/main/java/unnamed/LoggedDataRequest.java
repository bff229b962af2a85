package unnamed;

/** Reports the metering status of the device for a panelist (SendLoggedData): paused or not. */
public final class LoggedDataRequest extends ProtoMessage<LoggedDataRequest, Builder> {
  public static final LoggedDataRequest DEFAULT_INSTANCE = new LoggedDataRequest();
  public com.google.android.apps.userpanel.proto.MobileClient.DeviceHeader deviceHeader;
  public String panelistId = "";
  public boolean interactive;
  public boolean paused;

  static {
    ProtoMessage.registerDefaultInstance(LoggedDataRequest.class, DEFAULT_INSTANCE);
  }

  private LoggedDataRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new LoggedDataRequest();
      case 5:
        return new Builder<LoggedDataRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
