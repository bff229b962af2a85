/*
 * A proto enum of sign-in flows, each tied to its wire number. forNumber scans the values in
 * order, so 2 gives EMAIL and 7 gives null.
 */
package unnamed;

/** Which sign-in an email takes, as the GetSignInFlow call answers (a proto enum, by number). */
public enum SignInFlowType {
  UNKNOWN_FLOW(0),
  GAIA(1),
  EMAIL(2),
  UNKNOWN_EMAIL(3);

  private final int number;

  SignInFlowType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** Null for a number with no flow. */
  public static SignInFlowType forNumber(int number) {
    for (SignInFlowType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
