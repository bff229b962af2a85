/*
 * Numbered enum: getNumber returns the number given to the constructor, and toString prints that
 * number instead of the name, so IMPORTANCE_HIGH prints 3.
 */
package unnamed;

/** The importance of a notification channel, by its number in the messages. */
public enum NotificationImportance implements NumberedEnum {
    IMPORTANCE_UNSPECIFIED(0),
    IMPORTANCE_NONE(1),
    IMPORTANCE_DEFAULT(2),
    IMPORTANCE_HIGH(3),
    IMPORTANCE_LOW(4),
    IMPORTANCE_MAX(5),
    IMPORTANCE_MIN(6);

    public final int number;

    private NotificationImportance(int value) {
        this.number = value;
    }

    @Override  // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
