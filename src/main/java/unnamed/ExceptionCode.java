/*
 * Names four failure kinds, each with a fixed number that getNumber returns, running from 0 for
 * unknown to 3.
 */
package unnamed;

/** The kind of failure a program run reports. */
public enum ExceptionCode {
  EXCEPTION_UNKNOWN(0),
  EXCEPTION_INVALID_ARG(1),
  EXCEPTION_INVALID_PROGRAM(2),
  EXCEPTION_PLAY_INTEGRITY_EXPRESS_API(3);

  private final int number;

  ExceptionCode(int number) {
    this.number = number;
  }

  public int getNumber() {
    return this.number;
  }
}
