package unnamed;

/** The GetSignInFlow response: the sign-in flow number (in bitField0, as the caller reads it). */
public final class TimerState extends ProtoMessage<TimerState, Builder> {
  public static final TimerState DEFAULT_INSTANCE = new TimerState();
  public int bitField0;

  static {
    ProtoMessage.registerDefaultInstance(TimerState.class, DEFAULT_INSTANCE);
  }

  private TimerState() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new TimerState();
      case 5:
        return new Builder<TimerState, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
