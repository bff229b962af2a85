/*
 * forNumber ignores its argument and returns the one shared instance, so it never returns null.
 */
package unnamed;

/** An enum checked by NotificationFilter kind 13; its number set is not kept, so every number has a value. */
public final class NotificationReason {
  private static final NotificationReason KNOWN = new NotificationReason();

  private NotificationReason() {}

  public static NotificationReason forNumber(int number) {
    return KNOWN;
  }
}
