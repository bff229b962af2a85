// Stand-in for the retry library's exception: the attempts failed; the cause is the last failure.
package unnamed;

public final class RetryException extends Exception {
  public RetryException(Throwable cause) {
    super(cause);
  }
}
