package unnamed;

/** One TV meter of the household, as the server reports it. */
public final class TvMeter extends ProtoMessage<TvMeter, Builder> {
  public static final TvMeter DEFAULT_INSTANCE = new TvMeter();
  public String displayName = "";
  public String ipAddress = "";
  public String installationId = "";

  static {
    ProtoMessage.registerDefaultInstance(TvMeter.class, DEFAULT_INSTANCE);
  }

  private TvMeter() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new TvMeter();
      case 5:
        return new Builder<TvMeter, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
