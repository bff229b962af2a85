/*
 * Fieldless message type with one shared default instance.
 */
package unnamed;

/** A message type named by DispatchTask, Timeline; no code reads its fields, so it keeps none. */
public final class TimelineDetails extends ProtoMessage<TimelineDetails, MessageBuilder> implements Dispatchable {
  public static final TimelineDetails DEFAULT_INSTANCE = new TimelineDetails();

  static {
    // Registered once, during class initialization.
    registerDefaultInstance(TimelineDetails.class, DEFAULT_INSTANCE);
  }

  private TimelineDetails() {}
}
