/*
 * Fieldless message type with one shared default instance.
 */
package unnamed;

/** A message type named by Timeline; no code reads its fields, so it keeps none. */
public final class TimelineEntry extends ProtoMessage<TimelineEntry, MessageBuilder> implements Dispatchable {
  public static final TimelineEntry DEFAULT_INSTANCE = new TimelineEntry();

  static {
    // Registered once, during class initialization.
    registerDefaultInstance(TimelineEntry.class, DEFAULT_INSTANCE);
  }

  private TimelineEntry() {}
}
