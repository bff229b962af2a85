package unnamed;

/** The visual elements a Clearcut event from Dart names; Dart sends them as message bytes. */
public final class ClientVisualElements extends ProtoMessage<ClientVisualElements, MessageBuilder> implements Dispatchable {
  public static final ClientVisualElements defaultInstance = new ClientVisualElements();
  public ProtoList<ByteString> elements = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(ClientVisualElements.class, defaultInstance);
  }

  private ClientVisualElements() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new ClientVisualElements();
      case 5:
        return new MessageBuilder<>(defaultInstance);
      case 6:
        return defaultInstance;
      default:
        return a(opCode, param);
    }
  }
}
