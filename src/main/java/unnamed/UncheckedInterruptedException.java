/*
 * Lets an interrupt pass through code that cannot throw checked exceptions, keeping it as the
 * cause.
 */
package unnamed;

/** Carries an InterruptedException as an unchecked exception. */
public class UncheckedInterruptedException extends RuntimeException {
  public UncheckedInterruptedException(InterruptedException cause) {
    super(cause);
  }
}
