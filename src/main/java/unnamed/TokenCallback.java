/*
 * Turns the outcome of a token request into a Flutter reply. Success sends a map holding the
 * access token, and failure sends an error. For a recoverable auth failure, it instead saves the
 * pending call and starts the recovery screen on the owner's activity.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.util.HashMap;

final class TokenCallback implements SuccessFailureListener {
    final ResultWrapper callback;
    final boolean allowUserInteraction;
    final String operation;
    final AuthDelegate owner;

    public TokenCallback(AuthDelegate owner, ResultWrapper callback, boolean allowUserInteraction, String operation) {
        this.callback = callback;
        this.allowUserInteraction = allowUserInteraction;
        this.operation = operation;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof UserRecoverableAuthException) {
            // Recovery is tried only when interaction is allowed and no operation is pending. A
            // recoverable failure while one is pending gets a user_recoverable_auth error at once.
            if (this.allowUserInteraction && this.owner.pendingOperation == null) {
                AuthDelegate delegate = this.owner;
                Activity activity = delegate.activity;
                if (activity == null) {
                    String message = String.valueOf(throwable.getLocalizedMessage());
                    // A null message becomes the fixed sentence followed by "null", since
                    // String.valueOf returns "null" for null.
                    message = message.length() != 0 ? "Cannot recover auth because app is not in foreground. ".concat(message) : new String("Cannot recover auth because app is not in foreground. ");
                    this.callback.error("user_recoverable_auth", message, null);
                    return;
                }
                // The pending operation is saved before the activity starts, and no reply is sent
                // in this branch.
                delegate.savePendingOperation("getTokens", this.callback, this.operation);
                activity.startActivityForResult(((UserRecoverableAuthException)throwable).getIntent(), 53294);
            } else {
                this.callback.error("user_recoverable_auth", throwable.getLocalizedMessage(), throwable);
            }
        } else {
            this.callback.error("exception", throwable.getMessage(), throwable);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        String accessToken = (String)value;
        HashMap map = new HashMap<>();
        map.put("accessToken", accessToken);
        this.callback.success(map);
    }
}
