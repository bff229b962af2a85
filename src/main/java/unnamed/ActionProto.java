/*
 * Message type without fields that registers its shared default instance when the class loads, so
 * the runtime can find it by class.
 */
package unnamed;

/** A message type named by ActionListProto, InboxThreadData, InboxThreadStorageImpl; no code reads its fields, so it keeps none. */
public final class ActionProto extends ProtoMessage<ActionProto, MessageBuilder> implements Dispatchable {
  public static final ActionProto DEFAULT_INSTANCE = new ActionProto();

  static {
    registerDefaultInstance(ActionProto.class, DEFAULT_INSTANCE);
  }

  private ActionProto() {}
}
