package unnamed;

/** The panelist token for the action. */
public final class AuthenticationTokenResponse extends ProtoMessage<AuthenticationTokenResponse, Builder> {
  public static final AuthenticationTokenResponse DEFAULT_INSTANCE = new AuthenticationTokenResponse();
  public String name = "";

  static {
    ProtoMessage.registerDefaultInstance(AuthenticationTokenResponse.class, DEFAULT_INSTANCE);
  }

  private AuthenticationTokenResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new AuthenticationTokenResponse();
      case 5:
        return new Builder<AuthenticationTokenResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
