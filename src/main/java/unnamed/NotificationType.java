/*
 * Enum with the numbers 0 and 1. forNumber scans values() in order, so forNumber(1) gives
 * GENERIC_NOTIFICATION and forNumber(2) gives null, which callers must handle.
 */
package unnamed;

/** Kinds of the app's push notifications, by their number in the payload. */
public enum NotificationType {
  UNKNOWN_NOTIFICATION_TYPE(0),
  GENERIC_NOTIFICATION(1);

  private final int number;

  NotificationType(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** The type of a number, or null for a number this build does not know. */
  public static NotificationType forNumber(int number) {
    for (NotificationType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
