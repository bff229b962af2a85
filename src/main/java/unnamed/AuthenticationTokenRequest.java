package unnamed;

/** Asks for a panelist token for a server-defined action (AuthenticationToken); name is the action id. */
public final class AuthenticationTokenRequest extends ProtoMessage<AuthenticationTokenRequest, Builder> {
  public static final AuthenticationTokenRequest DEFAULT_INSTANCE = new AuthenticationTokenRequest();
  public int count;
  public DeviceToken status;
  public com.google.android.apps.userpanel.proto.MobileClient.DeviceHeader deviceHeader;
  public String name = "";

  static {
    ProtoMessage.registerDefaultInstance(AuthenticationTokenRequest.class, DEFAULT_INSTANCE);
  }

  private AuthenticationTokenRequest() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new AuthenticationTokenRequest();
      case 5:
        return new Builder<AuthenticationTokenRequest, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
