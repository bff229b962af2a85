package unnamed;

/** The answer to SendLoggedData. */
public final class LoggedDataResponse extends ProtoMessage<LoggedDataResponse, Builder> {
  public static final LoggedDataResponse DEFAULT_INSTANCE = new LoggedDataResponse();
  public boolean success;

  static {
    ProtoMessage.registerDefaultInstance(LoggedDataResponse.class, DEFAULT_INSTANCE);
  }

  private LoggedDataResponse() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new LoggedDataResponse();
      case 5:
        return new Builder<LoggedDataResponse, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
