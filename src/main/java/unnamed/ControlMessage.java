/*
 * Message type with no fields. Its static block registers the default instance when the class
 * loads, so lookups by class find it.
 */
package unnamed;

/** A message type named by ServiceDescriptor; no code reads its fields, so it keeps none. */
public final class ControlMessage extends ProtoMessage<ControlMessage, MessageBuilder> implements Dispatchable {
  public static final ControlMessage DEFAULT_INSTANCE = new ControlMessage();

  static {
    registerDefaultInstance(ControlMessage.class, DEFAULT_INSTANCE);
  }

  private ControlMessage() {}
}
