/*
 * A message type with no fields; its default instance is created and registered under
 * EventDetails.class during class initialization.
 */
package unnamed;

/** A message type named by LogEvent, LogEventWrapper; no code reads its fields, so it keeps none. */
public final class EventDetails extends ProtoMessage<EventDetails, MessageBuilder> implements Dispatchable {
  public static final EventDetails DEFAULT_INSTANCE = new EventDetails();

  static {
    registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
  }

  private EventDetails() {}
}
