package unnamed;

/** Whether the panel announces its turndown. */
public final class TurndownAnnouncement extends ProtoMessage<TurndownAnnouncement, Builder> {
  public static final TurndownAnnouncement DEFAULT_INSTANCE = new TurndownAnnouncement();
  public boolean enabled;

  static {
    ProtoMessage.registerDefaultInstance(TurndownAnnouncement.class, DEFAULT_INSTANCE);
  }

  private TurndownAnnouncement() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new TurndownAnnouncement();
      case 5:
        return new Builder<TurndownAnnouncement, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
