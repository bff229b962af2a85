package unnamed;

/** One requested task as sent to Dart. */
public final class RequestedTaskProto extends ProtoMessage<RequestedTaskProto, MessageBuilder> implements Dispatchable {
  public static final RequestedTaskProto DEFAULT_INSTANCE = new RequestedTaskProto();
  public int fieldBits;
  public String actionKey = "";
  public int sortOrder;
  public String actionLabel = "";
  public String description = "";
  public String title = "";
  public int skippability;
  /** The number of digits of an activation code, less one. */
  public int count;
  public boolean enabled;
  public boolean canAutomate;

  static {
    ProtoMessage.registerDefaultInstance(RequestedTaskProto.class, DEFAULT_INSTANCE);
  }

  private RequestedTaskProto() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new RequestedTaskProto();
      case 5:
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }
}
