package unnamed;

/** Asks for the capture status of the listed apps (GetAppCaptureStatus). */
public final class GetAppCaptureStatusRequest extends ProtoMessage<GetAppCaptureStatusRequest, Builder> {
  public static final GetAppCaptureStatusRequest DEFAULT_INSTANCE = new GetAppCaptureStatusRequest();
  public int bitField0_;
  public RequestContext requestContext;
  public com.google.android.apps.userpanel.proto.MobileClient.DeviceHeader deviceHeader;
  public ProtoList<com.google.android.apps.userpanel.proto.MobileClient.InstalledAppAndStatus> features = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(GetAppCaptureStatusRequest.class, DEFAULT_INSTANCE);
  }

  private GetAppCaptureStatusRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new GetAppCaptureStatusRequest();
      case 5:
        return new Builder<GetAppCaptureStatusRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
