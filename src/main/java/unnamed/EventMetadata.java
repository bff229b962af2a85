package unnamed;

/** Metadata of a metered event: its sequence id and when it happened. */
public final class EventMetadata extends ProtoMessage<EventMetadata, MessageBuilder> {
  public static final EventMetadata DEFAULT_INSTANCE;
  public int bitField0;
  public long eventId;
  public long timestampMicros;

  static {
    DEFAULT_INSTANCE = new EventMetadata();
    registerDefaultInstance(EventMetadata.class, DEFAULT_INSTANCE);
  }

  private EventMetadata() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new EventMetadata();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
