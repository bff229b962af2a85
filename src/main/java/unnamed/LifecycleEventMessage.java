package unnamed;

/** A lifecycle event sent by Dart: the number of its type and its label. */
public final class LifecycleEventMessage extends ProtoMessage<LifecycleEventMessage, MessageBuilder> implements Dispatchable {
  public static final LifecycleEventMessage DEFAULT_INSTANCE = new LifecycleEventMessage();
  public int fieldBits;
  /** The number of the event's type. */
  public int count;
  public String label = "";

  static {
    ProtoMessage.registerDefaultInstance(LifecycleEventMessage.class, DEFAULT_INSTANCE);
  }

  private LifecycleEventMessage() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new LifecycleEventMessage();
      case 5:
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }
}
