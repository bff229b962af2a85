package unnamed;

/** Names the panelist a request is for. */
public final class PanelistIdentifier extends ProtoMessage<PanelistIdentifier, Builder> {
  public static final PanelistIdentifier DEFAULT_INSTANCE = new PanelistIdentifier();
  public int bitField0;
  public String panelistId = "";

  static {
    ProtoMessage.registerDefaultInstance(PanelistIdentifier.class, DEFAULT_INSTANCE);
  }

  private PanelistIdentifier() {}

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 1:
        return (byte) 1;
      case 4:
        return new PanelistIdentifier();
      case 5:
        return new Builder<PanelistIdentifier, Builder>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
