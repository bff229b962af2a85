package unnamed;

/** The network an event was logged on. */
public final class NetworkInfo extends ProtoMessage<NetworkInfo, MessageBuilder> {
  public static final NetworkInfo DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new NetworkInfo();
    registerDefaultInstance(NetworkInfo.class, DEFAULT_INSTANCE);
  }

  private NetworkInfo() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new NetworkInfo();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
