/*
 * An auth exception that carries the Play services status code, next to the message and recovery
 * intent handed to UserRecoverableAuthException, for a handler to read.
 */
package unnamed;

import com.google.android.gms.auth.UserRecoverableAuthException;

import android.content.Intent;

/** A token could not be had because Play services is unavailable (GooglePlayServicesAvailabilityException). */
public class PlayServicesUnavailableException extends UserRecoverableAuthException {
  public final int connectionStatusCode;

  public PlayServicesUnavailableException(int connectionStatusCode, String message, Intent intent) {
    super(message, intent);
    this.connectionStatusCode = connectionStatusCode;
  }
}
