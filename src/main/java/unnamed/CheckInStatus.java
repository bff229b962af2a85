/*
 * Enumerates check-in states, each tied to a fixed int that forNumber maps back and that both
 * getNumber and toString expose.
 */
package unnamed;

public enum CheckInStatus implements NumberedEnum {
  CHECK_IN_STATUS_UNSPECIFIED(0),
  MANUAL_CHECK_IN_NEEDED(1),
  MANUAL_CHECK_IN_NOT_NEEDED(2),
  CHECK_IN_NEEDED_SERVICE_WORKER_NEEDS_SETUP(3),
  CHECK_IN_NOT_NEEDED_SERVICE_WORKER(4),
  CHECK_IN_NEEDED_SERVICE_WORKER_MALFUNCTIONING(5),
  ;

  public final int number;

  private CheckInStatus(int number) {
    this.number = number;
  }

  /**
   * Returns null for any value outside 0 to 5, so callers must handle unknown numbers.
   */
  public static CheckInStatus forNumber(int value) {
    switch (value) {
      case 0: return CHECK_IN_STATUS_UNSPECIFIED;
      case 1: return MANUAL_CHECK_IN_NEEDED;
      case 2: return MANUAL_CHECK_IN_NOT_NEEDED;
      case 3: return CHECK_IN_NEEDED_SERVICE_WORKER_NEEDS_SETUP;
      case 4: return CHECK_IN_NOT_NEEDED_SERVICE_WORKER;
      case 5: return CHECK_IN_NEEDED_SERVICE_WORKER_MALFUNCTIONING;
      default: return null;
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
