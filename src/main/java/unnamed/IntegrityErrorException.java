/*
 * Wraps the code in a Status whose message names it, so getErrorCode can read the code back.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An express integrity call failed with one of the service's negative error codes: -2 the
 * service was stopped, -9 its connection was lost, -14 it is unavailable, -100 the binder call
 * failed.
 */
public class IntegrityErrorException extends ServiceException {
    public IntegrityErrorException(int errorCode) {
        this(errorCode, null);
    }

    public IntegrityErrorException(int errorCode, Throwable cause) {
        // For code -9 the message is "Integrity API error (-9).".
        super(new Status(errorCode, "Integrity API error (" + errorCode + ")."));
        // A null cause is skipped, so the cause stays unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    public int getErrorCode() {
        return this.status.getStatusCode();
    }
}
