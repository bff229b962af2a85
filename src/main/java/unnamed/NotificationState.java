/*
 * Every number, negative ones included, maps through forNumber to the single shared instance, so
 * null never comes back.
 */
package unnamed;

/** An enum checked by NotificationFilter kind 11; its number set is not kept, so every number has a value. */
public final class NotificationState {
  private static final NotificationState KNOWN = new NotificationState();

  private NotificationState() {}

  public static NotificationState forNumber(int number) {
    return KNOWN;
  }
}
