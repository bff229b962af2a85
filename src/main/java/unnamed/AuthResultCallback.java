/*
 * Reacts to token updates and failure statuses for one FirebaseAuth, and the mode chosen at
 * construction changes both paths. On a new token, mode 0 null-checks both arguments and stores
 * the token on the user before passing them to firebaseAuth.i with true, while any other mode
 * forwards them without storing. On a failure status, a few specific codes make it call
 * firebaseAuth.d(), and mode 0 accepts one more code than the other modes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.api.model.GetTokenResponse;

public final class AuthResultCallback implements UserStore, StatusCallback {
    private final int mode;
    final FirebaseAuth firebaseAuth;

    public AuthResultCallback(FirebaseAuth firebaseAuth, int mode) {
        this.mode = mode;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onTokenUpdated(GetTokenResponse getTokenResponse, FirebaseUser firebaseUser) {
        if (mode != 0) {
            firebaseAuth.i(firebaseUser, getTokenResponse, true);
        } else {
            PlayServicesPreconditions.checkNotNull(getTokenResponse);
            PlayServicesPreconditions.checkNotNull(firebaseUser);
            firebaseUser.setCachedTokenState(getTokenResponse);
            firebaseAuth.i(firebaseUser, getTokenResponse, true);
        }
    }

    @Override
    public final void onStatus(Status status) {
        if (mode != 0) {
            int statusCode = status.getStatusCode();
            // Nonzero modes react only to 17011, 17021 and 17005.
            if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
                firebaseAuth.d();
            }
        } else {
            // Mode 0 also reacts to 17091; for example, status 17091 triggers d() in mode 0 but
            // does nothing in mode 1.
            if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021 || status.getStatusCode() == 17005
                    || status.getStatusCode() == 17091) {
                firebaseAuth.d();
            }
        }
    }
}
