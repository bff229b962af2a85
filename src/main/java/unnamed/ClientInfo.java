package unnamed;

/** The client that produced a data item. */
public final class ClientInfo extends ProtoMessage<ClientInfo, MessageBuilder> {
  public static final ClientInfo DEFAULT_INSTANCE;
  public int bitField0;

  static {
    DEFAULT_INSTANCE = new ClientInfo();
    registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
  }

  private ClientInfo() {}

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    switch (op) {
      case 4:
        return new ClientInfo();
      case 5:
        return new MessageBuilder<>();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(op, arg);
    }
  }
}
