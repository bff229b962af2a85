/*
 * Null-checks a refreshed token and its user, stores the token on the user and reports both to
 * FirebaseAuth.i with false; AuthResultCallback in mode 0 does the same but passes true.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.api.model.GetTokenResponse;

public final class TokenResultCallback implements UserStore {
    final FirebaseAuth firebaseAuth;

    public TokenResultCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onTokenUpdated(GetTokenResponse getTokenResponse, FirebaseUser firebaseUser) {
        PlayServicesPreconditions.checkNotNull(getTokenResponse);
        PlayServicesPreconditions.checkNotNull(firebaseUser);
        firebaseUser.setCachedTokenState(getTokenResponse);
        firebaseAuth.i(firebaseUser, getTokenResponse, false);
    }
}
