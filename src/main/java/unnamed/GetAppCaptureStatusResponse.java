package unnamed;

/** The capture status the server holds for the requested apps. */
public final class GetAppCaptureStatusResponse extends ProtoMessage<GetAppCaptureStatusResponse, Builder> {
  public static final GetAppCaptureStatusResponse DEFAULT_INSTANCE = new GetAppCaptureStatusResponse();
  public ProtoList<com.google.android.apps.userpanel.proto.MobileClient.InstalledAppAndStatus> features = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(GetAppCaptureStatusResponse.class, DEFAULT_INSTANCE);
  }

  private GetAppCaptureStatusResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new GetAppCaptureStatusResponse();
      case 5:
        return new Builder<GetAppCaptureStatusResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
