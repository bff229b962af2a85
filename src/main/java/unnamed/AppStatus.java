package unnamed;

/** The state of an app. */
public final class AppStatus extends ProtoMessage<AppStatus, MessageBuilder> {
  public static final AppStatus DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new AppStatus();
    registerDefaultInstance(AppStatus.class, DEFAULT_INSTANCE);
  }

  private AppStatus() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new AppStatus();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
