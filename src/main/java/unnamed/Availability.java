/*
 * forNumber scans values() in order. With only UNKNOWN(0) declared, forNumber(0) gives UNKNOWN and
 * any other number, such as 3, gives null.
 */
package unnamed;

/** Whether an experiment is available, as a numbered enum field; only the unknown value is named here. */
public enum Availability implements NumberedEnum {
  UNKNOWN(0);

  private final int number;

  Availability(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }

  /** The value of this number, or null for an unknown number. */
  public static Availability forNumber(int value) {
    for (Availability availability : values()) {
      if (availability.number == value) {
        return availability;
      }
    }
    return null;
  }
}
