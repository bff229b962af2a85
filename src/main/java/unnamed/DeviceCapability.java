/*
 * Assigns each device capability a number from 1 to 17, with no constant for zero. getNumber
 * exposes the private value and toString renders it as digits, so VPN_ENABLED prints as 4.
 */
package unnamed;

public enum DeviceCapability implements NumberedEnum {
  UNKNOWN_ENABLED(1),
  ACCESSIBILITY_ENABLED(2),
  FOREGROUND_APPLICATION_ENABLED(3),
  VPN_ENABLED(4),
  CHECK_IN_COMPLETED(5),
  RECEIPT_CHECK_IN_COMPLETED(6),
  @Deprecated DEPRECATED_HOUSEHOLD_PANELIST_CHECKIN_COMPLETED(7),
  NOTIFICATION_MONITORING_ENABLED(8),
  TV_AUDIO_ATTRIBUTION_ENABLED(9),
  NOTIFICATIONS(10),
  CAPTURE_SERVICE_ENABLED(11),
  COARSE_LOCATION_PERMISSION(12),
  LATEST_UPGRADE_INSTALLED(13),
  BLOCK_PERMISSION_AUTO_RESET(14),
  ADS_PERSONALIZATION_ENABLED(15),
  QUERY_ALL_PACKAGES_ENABLED(16),
  UNRESTRICTED_BATTERY_USAGE_ENABLED(17);

  /**
   * Set once by the constructor and read only through getNumber and toString.
   */
  private final int value;

  private DeviceCapability(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.value);
  }

}
