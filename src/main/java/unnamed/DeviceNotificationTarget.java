/*
 * A singleton target of type 2; the private constructor leaves INSTANCE as the only object of this
 * class.
 */
package unnamed;

/** The target of type 2: the device itself, with no account. */
public final class DeviceNotificationTarget extends NotificationTargetBase {
  public static final DeviceNotificationTarget INSTANCE = new DeviceNotificationTarget();

  private DeviceNotificationTarget() {}

  @Override
  public int getType() {
    return 2;
  }

  @Override
  public String toString() {
    return "NotificationTarget{DEVICE}";
  }
}
