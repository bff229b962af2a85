/*
 * A checked exception that keeps both the Play-services error code and a message for a failure the
 * user can repair.
 */
package unnamed;

/** Play services can be made usable by the user, e.g. by updating it (GooglePlayServicesRepairableException). */
public class ServicesRepairableException extends Exception {
  public final int errorCode;

  public ServicesRepairableException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
