package unnamed;

/** The metering state when an event was logged. */
public final class MeteredStatus extends ProtoMessage<MeteredStatus, MessageBuilder> {
  public static final MeteredStatus DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new MeteredStatus();
    registerDefaultInstance(MeteredStatus.class, DEFAULT_INSTANCE);
  }

  private MeteredStatus() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new MeteredStatus();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
