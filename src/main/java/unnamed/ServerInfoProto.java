package unnamed;

/** The server settings sent to Dart: the API root URL, the API key and the rewards URL. */
public final class ServerInfoProto extends ProtoMessage<ServerInfoProto, MessageBuilder> implements Dispatchable {
  public static final ServerInfoProto DEFAULT_INSTANCE = new ServerInfoProto();
  public int fieldBits;
  public String rootUrl = "";
  public String apiKey = "";
  public String rewardUrl = "";

  static {
    ProtoMessage.registerDefaultInstance(ServerInfoProto.class, DEFAULT_INSTANCE);
  }

  private ServerInfoProto() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new ServerInfoProto();
      case 5:
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }
}
