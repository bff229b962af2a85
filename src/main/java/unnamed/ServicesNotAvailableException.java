/*
 * A checked exception whose errorCode tells callers why Play services could not be used; it
 * carries no message.
 */
package unnamed;

/** Play services is missing or cannot be used (GooglePlayServicesNotAvailableException). */
public class ServicesNotAvailableException extends Exception {
  public final int errorCode;

  public ServicesNotAvailableException(int errorCode) {
    this.errorCode = errorCode;
  }
}
