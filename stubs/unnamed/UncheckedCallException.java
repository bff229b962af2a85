// Stand-in for an unchecked wrapper of a failed call's exception.
package unnamed;

public final class UncheckedCallException extends RuntimeException {
  public UncheckedCallException(Throwable cause) {
    super(cause);
  }
}
