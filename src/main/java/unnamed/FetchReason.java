/*
 * A numbered enum with one value, 0, which both getNumber and forNumber use.
 */
package unnamed;

/** Why a thread fetch ran, as a numbered enum field; only the unspecified value is named here. */
public enum FetchReason implements NumberedEnum {
  FETCH_REASON_UNSPECIFIED(0);

  private final int number;

  FetchReason(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }

  /** The value of this number, or null for an unknown number. */
  public static FetchReason forNumber(int value) {
    // Searches values() linearly. Any number other than 0 yields null, so callers must handle a
    // null result.
    for (FetchReason reason : values()) {
      if (reason.number == value) {
        return reason;
      }
    }
    return null;
  }
}
