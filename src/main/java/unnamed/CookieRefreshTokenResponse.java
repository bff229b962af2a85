package unnamed;

/** The browser check-in URL to open. */
public final class CookieRefreshTokenResponse extends ProtoMessage<CookieRefreshTokenResponse, Builder> {
  public static final CookieRefreshTokenResponse DEFAULT_INSTANCE = new CookieRefreshTokenResponse();
  public String url = "";

  static {
    ProtoMessage.registerDefaultInstance(CookieRefreshTokenResponse.class, DEFAULT_INSTANCE);
  }

  private CookieRefreshTokenResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new CookieRefreshTokenResponse();
      case 5:
        return new Builder<CookieRefreshTokenResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
