package unnamed;

/** Where a data item came from. */
public final class ItemSource extends ProtoMessage<ItemSource, MessageBuilder> {
  public static final ItemSource DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new ItemSource();
    registerDefaultInstance(ItemSource.class, DEFAULT_INSTANCE);
  }

  private ItemSource() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new ItemSource();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
