/*
 * Runnable that forces a token refresh for the signed-in user of one named app. run looks up the
 * auth instance by app name on each call and does nothing when no user is signed in. Otherwise it
 * attaches a listener to the refresh task.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class TokenRefreshTask implements Runnable {
    public final TokenRefresher tokenRefresher;
    private final String appName;

    public TokenRefreshTask(TokenRefresher tokenRefresher, String appName) {
        this.tokenRefresher = tokenRefresher;
        // An empty name is rejected at construction, not later on the refresh thread.
        PlayServicesPreconditions.checkNotEmpty(appName);
        this.appName = appName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(iei.forName(this.appName));
        FirebaseUser firebaseUser = firebaseAuth.e;
        if (firebaseUser != null) {
            Task2 tokenTask = firebaseAuth.a(firebaseUser, true);
            TokenRefresher.logger.debug("Token refreshing started");
            tokenTask.addOnCompleteListener(new TaskListener(this, 8));
        }
    }
}
