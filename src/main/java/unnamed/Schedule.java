/*
 * Class loading registers the one shared, fieldless default instance, and the private constructor
 * stops other code from making more.
 */
package unnamed;

/** When a notification thread is to be shown (its schedule message); no code reads its fields, so it keeps none. */
public final class Schedule extends ProtoMessage<Schedule, MessageBuilder> implements Dispatchable {
  public static final Schedule defaultInstance = new Schedule();

  static {
    registerDefaultInstance(Schedule.class, defaultInstance);
  }

  private Schedule() {}
}
