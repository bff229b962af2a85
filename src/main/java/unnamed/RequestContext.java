package unnamed;

/** Names the metering id a request is made for. */
public final class RequestContext extends ProtoMessage<RequestContext, Builder> {
  public static final RequestContext DEFAULT_INSTANCE = new RequestContext();
  public int bitField0_;
  public String id = "";

  static {
    ProtoMessage.registerDefaultInstance(RequestContext.class, DEFAULT_INSTANCE);
  }

  private RequestContext() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new RequestContext();
      case 5:
        return new Builder<RequestContext, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
