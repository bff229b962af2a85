package unnamed;

/** One flag's value in a configuration snapshot: its name and a value whose kind type_ tells (1 long, 2 boolean, 3 double, 4 string, 5 bytes). */
public final class FlagOverride extends ProtoMessage<FlagOverride, MessageBuilder> {
  public static final FlagOverride DEFAULT_INSTANCE;
  public int bitField0_;
  public String name_ = "";
  public int type_;
  public Object value_;

  static {
    DEFAULT_INSTANCE = new FlagOverride();
    registerDefaultInstance(FlagOverride.class, DEFAULT_INSTANCE);
  }

  private FlagOverride() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new FlagOverride();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
