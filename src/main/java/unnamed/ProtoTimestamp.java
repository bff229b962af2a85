package unnamed;

/** A point in time as seconds and nanos since the epoch. */
public final class ProtoTimestamp extends ProtoMessage<ProtoTimestamp, Builder> {
  public static final ProtoTimestamp DEFAULT_INSTANCE = new ProtoTimestamp();
  public long seconds;
  public int nanos;

  static {
    ProtoMessage.registerDefaultInstance(ProtoTimestamp.class, DEFAULT_INSTANCE);
  }

  private ProtoTimestamp() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new ProtoTimestamp();
      case 5:
        return new Builder<ProtoTimestamp, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
