package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Receives the {@link Status} of a finished call.
 */
public interface StatusCallback {

    /**
     * Called once with the final status.
     */
    void onStatus(Status status);
}
