package unnamed;

/** One value of a data item. */
public final class ValueEntry extends ProtoMessage<ValueEntry, MessageBuilder> {
  public static final ValueEntry DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new ValueEntry();
    registerDefaultInstance(ValueEntry.class, DEFAULT_INSTANCE);
  }

  private ValueEntry() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new ValueEntry();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
