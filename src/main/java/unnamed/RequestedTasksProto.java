package unnamed;

/** The requested tasks sent to Dart, in order. */
public final class RequestedTasksProto extends ProtoMessage<RequestedTasksProto, RequestedTasksProto.Builder> implements Dispatchable {
  public static final RequestedTasksProto DEFAULT_INSTANCE = new RequestedTasksProto();
  public ProtoList<RequestedTaskProto> requestedTasks = ProtoArrayList.EMPTY;

  static {
    ProtoMessage.registerDefaultInstance(RequestedTasksProto.class, DEFAULT_INSTANCE);
  }

  private RequestedTasksProto() {}

  @Override
  protected final Object dynamicMethod(int opCode, Object param) {
    switch (opCode) {
      case 1:
        return (byte) 1;
      case 4:
        return new RequestedTasksProto();
      case 5:
        return new Builder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return a(opCode, param);
    }
  }

  /** Builds the list of requested tasks. */
  public static final class Builder extends MessageBuilder<RequestedTasksProto, Builder> {
    Builder(ProtoMessage defaultInstance) {
      super(defaultInstance);
    }

    public Builder addRequestedTask(RequestedTaskProto task) {
      copyOnWrite();
      RequestedTasksProto message = (RequestedTasksProto) this.instance;
      if (!message.requestedTasks.isModifiable()) {
        message.requestedTasks = ProtoMessage.mutableCopy(message.requestedTasks);
      }
      message.requestedTasks.add(task);
      return this;
    }
  }
}
