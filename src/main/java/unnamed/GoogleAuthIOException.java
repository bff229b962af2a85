/*
 * Wraps a GoogleAuthException as the cause, which getCause() reads back; the class is a checked
 * exception.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

/** A Play services auth failure carried as an I/O failure (google-api-client GoogleAuthIOException). */
public class GoogleAuthIOException extends Exception {
  public GoogleAuthIOException(GoogleAuthException cause) {
    super(cause);
  }
}
