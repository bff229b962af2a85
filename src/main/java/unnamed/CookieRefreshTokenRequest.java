package unnamed;

/** Asks for a browser check-in URL (CookieRefreshToken); name is the installation id, count the presence bits. */
public final class CookieRefreshTokenRequest extends ProtoMessage<CookieRefreshTokenRequest, Builder> {
  public static final CookieRefreshTokenRequest DEFAULT_INSTANCE = new CookieRefreshTokenRequest();
  public int count;
  public DeviceToken status;
  public com.google.android.apps.userpanel.proto.MobileClient.DeviceHeader deviceHeader;
  public String name = "";

  static {
    ProtoMessage.registerDefaultInstance(CookieRefreshTokenRequest.class, DEFAULT_INSTANCE);
  }

  private CookieRefreshTokenRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new CookieRefreshTokenRequest();
      case 5:
        return new Builder<CookieRefreshTokenRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
