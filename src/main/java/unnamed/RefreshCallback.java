/*
 * Routes results for three kinds of auth request onto a CallbackSet, or passes them on to another
 * AuthCallback. Kind 0 handles a token response, kind 1 an out-of-band confirmation and kind 2 a
 * reCAPTCHA config. Any other kind sends both success and failure straight to the target as an
 * AuthCallback. For the three handled kinds, a failure string is parsed into a Status and reported
 * through onStatusFailure. A success checks the pending request's response type where needed,
 * stores the result on that request and completes it, logging any RemoteException instead of
 * rethrowing it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.api.model.GetTokenResponse;

public final class RefreshCallback implements AuthCallback {
    private final int kind;
    final Object target;

    public RefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(String str) {
        Status status;
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                status = AuthRequestFactory.parseStatus(str);
                ((CallbackSet) this.target).onStatusFailure(status);
            } else if (kind != 2) {
                ((AuthCallback) this.target).onFailure(str);
            } else {
                status = AuthRequestFactory.parseStatus(str);
                ((CallbackSet) this.target).onStatusFailure(status);
            }
        } else {
            status = AuthRequestFactory.parseStatus(str);
            ((CallbackSet) this.target).onStatusFailure(status);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                OobConfirmationResponse response = (OobConfirmationResponse) object;
                CallbackSet callbacks = (CallbackSet) this.target;
                try {
                    Object holder = callbacks.authListener;
                    int responseType = ((AuthRequest2) ((AuthListener2) holder).inner).responseType;
                    // Kind 1 only goes ahead when the request expects response type 4; otherwise
                    // checkState throws, and that exception escapes because only RemoteException
                    // is caught.
                    PlayServicesPreconditions.checkState(responseType == 4, ErrorReporter.concat(responseType, "Unexpected response type "));
                    ((AuthRequest2) ((AuthListener2) holder).inner).complete();
                } catch (RemoteException e) {
                    ((AuthLogger) callbacks.logger).error("RemoteException when sending password reset response.", e, new Object[0]);
                }
                return;
            } else if (i != 2) {
                ((AuthCallback) this.target).onSuccess((GetTokenResponse) object);
                return;
            }
            // Kind 2 stores the config and completes the request without checking the response
            // type.
            RecaptchaConfigResponse config = (RecaptchaConfigResponse) object;
            CallbackSet callbacks = (CallbackSet) this.target;
            try {
                Object request = ((AuthListener2) callbacks.authListener).inner;
                ((AuthRequest2) request).recaptchaConfig = config;
                ((AuthRequest2) request).complete();
            } catch (RemoteException e) {
                ((AuthLogger) callbacks.logger).error("RemoteException when sending get recaptcha config response.", e, new Object[0]);
            }
            return;
        }

        // Kind 0 requires response type 1 before the token is attached and the request completed.
        GetTokenResponse tokenResponse = (GetTokenResponse) object;
        CallbackSet callbacks = (CallbackSet) this.target;
        try {
            Object holder = callbacks.authListener;
            int responseType = ((AuthRequest2) ((AuthListener2) holder).inner).responseType;
            PlayServicesPreconditions.checkState(responseType == 1, ErrorReporter.concat(responseType, "Unexpected response type: "));
            ((AuthRequest2) ((AuthListener2) holder).inner).tokenResponse = tokenResponse;
            ((AuthRequest2) ((AuthListener2) holder).inner).complete();
        } catch (RemoteException e) {
            ((AuthLogger) callbacks.logger).error("RemoteException when sending token result.", e, new Object[0]);
        }
    }

}
