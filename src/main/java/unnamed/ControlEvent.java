/*
 * Message type with no fields that only registers its default instance when the class loads.
 */
package unnamed;

/** A message type named by ServiceDescriptor; no code reads its fields, so it keeps none. */
public final class ControlEvent extends ProtoMessage<ControlEvent, MessageBuilder> implements Dispatchable {
  public static final ControlEvent DEFAULT_INSTANCE = new ControlEvent();

  static {
    registerDefaultInstance(ControlEvent.class, DEFAULT_INSTANCE);
  }

  private ControlEvent() {}
}
