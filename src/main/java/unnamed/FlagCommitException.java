/*
 * Keeps the numeric error code as a field and also puts it into the message text.
 */
package unnamed;

/** Committing a flag snapshot failed with the given error code. */
public class FlagCommitException extends Exception {
  public final int errorCode;

  public FlagCommitException(int errorCode) {
    super("Flag commit failed: " + errorCode);
    this.errorCode = errorCode;
  }
}
