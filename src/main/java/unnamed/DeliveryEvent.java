/*
 * Numbers each way a notification can reach the device; getNumber and toString expose the given
 * number, not the ordinal.
 */
package unnamed;

/** How a notification reached the device. */
public enum DeliveryEvent implements NumberedEnum {
    UNKNOWN(0),
    DELIVERED_FCM_PUSH(1),
    SCHEDULED_RECEIVER(2),
    FETCHED_LATEST_THREADS(3),
    FETCHED_UPDATED_THREADS(4),
    LOCAL_NOTIFICATION_CREATED(5),
    LOCAL_NOTIFICATION_UPDATED(6);

    public final int number;

    private DeliveryEvent(int value) {
        this.number = value;
    }

    @Override  // unnamed.NumberedEnum
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the decimal number, so DELIVERED_FCM_PUSH shows as 1 rather than its name.
        return Integer.toString(this.number);
    }
}
