/*
 * Maps each capture status to a fixed integer and back. forNumber turns a number into its
 * constant, and getNumber reads the number stored at construction. toString prints that number in
 * decimal rather than the constant's name, so a logged DISABLED_SENSITIVE_APP reads 5.
 */
package unnamed;

public enum AppCaptureStatus implements NumberedEnum {
  APP_CAPTURE_STATUS_UNSPECIFIED(0),
  ENABLED(1),
  @Deprecated DISABLED_BY_USER(2),
  @Deprecated DISABLED_BY_PANEL(3),
  @Deprecated ENABLED_BY_PANEL(4),
  DISABLED_SENSITIVE_APP(5),
  DISABLED_NOT_TARGETED(6);

  public final int number;

  private AppCaptureStatus(int number) {
    this.number = number;
  }

  /**
   * Covers 0 through 6, deprecated constants included; any other input, such as 7 or -1, returns
   * null, so callers must check the result before using it.
   */
  public static AppCaptureStatus forNumber(int value) {
    switch(value) {
      case 0:
        return APP_CAPTURE_STATUS_UNSPECIFIED;
      case 1:
        return ENABLED;
      case 2:
        return DISABLED_BY_USER;
      case 3:
        return DISABLED_BY_PANEL;
      case 4:
        return ENABLED_BY_PANEL;
      case 5:
        return DISABLED_SENSITIVE_APP;
      case 6:
        return DISABLED_NOT_TARGETED;
      default:
        return null;
    }
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }

}
