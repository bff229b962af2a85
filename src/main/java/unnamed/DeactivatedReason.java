/*
 * Gives each deactivation reason a fixed integer from 0 to 4 and maps integers back with
 * forNumber; getNumber and toString both expose that integer, so printing GOOGLE_INITIATED yields
 * 2 rather than the constant name.
 */
package unnamed;

public enum DeactivatedReason implements EnumNumber {

  UNKNOWN_DEACTIVATED_REASON(0),

  USER_INITIATED(1),

  GOOGLE_INITIATED(2),

  GOOGLE_INITIATED_PANEL_ENDED(3),

  HARDWARE_ISSUE(4),

  ;

  public final int number;

  DeactivatedReason(int number) {
    this.number = number;
  }

  public static DeactivatedReason forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_DEACTIVATED_REASON;
      case 1:
        return USER_INITIATED;
      case 2:
        return GOOGLE_INITIATED;
      case 3:
        return GOOGLE_INITIATED_PANEL_ENDED;
      case 4:
        return HARDWARE_ISSUE;
      default:
        // Integers outside 0 to 4 return null, so callers must supply their own fallback.
        return null;
    }
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

}
