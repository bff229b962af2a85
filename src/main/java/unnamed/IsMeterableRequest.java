package unnamed;

/** Asks whether this device may meter for the panelist (IsMeterable). */
public final class IsMeterableRequest extends ProtoMessage<IsMeterableRequest, Builder> {
  public static final IsMeterableRequest DEFAULT_INSTANCE = new IsMeterableRequest();
  public int bitField0;
  public PanelistIdentifier panelistIdentifier;
  public com.google.android.apps.userpanel.proto.MobileClient.DeviceHeader deviceHeader;
  public int tokenCase;
  public String token = "";

  static {
    ProtoMessage.registerDefaultInstance(IsMeterableRequest.class, DEFAULT_INSTANCE);
  }

  private IsMeterableRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new IsMeterableRequest();
      case 5:
        return new Builder<IsMeterableRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
