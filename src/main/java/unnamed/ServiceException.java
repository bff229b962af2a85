/*
 * A checked exception that keeps the failing Play-services Status, so callers can read its code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A Play-services call failed with the given status (ApiException). */
public class ServiceException extends Exception {
  public final Status status;

  public ServiceException(Status status) {
    this.status = status;
  }
}
