/*
 * Recaptcha-enforced step that builds a SendPasswordResetEmailRequest from the stored continue
 * URL, the action settings, the auth's f value and the email passed to execute. It binds the
 * request to the auth's a value and runs it through the auth's l component. The stored
 * ActionCodeSettings object itself receives request type 1 on every call, so other users of that
 * object see the change.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

public final class SendSignInLinkTask extends RecaptchaEnforcer {
   final String continueUrl;
   final ActionCodeSettings actionSettings;
   final FirebaseAuth auth;

   public SendSignInLinkTask(FirebaseAuth auth, String continueUrl, ActionCodeSettings actionCodeSettings) {
      this.continueUrl = continueUrl;
      this.actionSettings = actionCodeSettings;
      this.auth = auth;
   }

    @Override
    public final Task2 execute(String email) {
        TextUtils.isEmpty(email);

        ActionCodeSettings actionSettings = this.actionSettings;
        FirebaseAuth firebaseAuth = this.auth;
        String api = firebaseAuth.f;
        actionSettings.setRequestType(1);

        AuthRequest2 request = new SendPasswordResetEmailRequest(continueUrl, actionSettings, api, email);
        // The request is tied to the auth's a value before it is dispatched.
        request.setApp(firebaseAuth.a);
        return firebaseAuth.l.d(request);
    }
}
