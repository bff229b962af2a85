/*
 * Recaptcha-enforced step that builds an EmailLinkSignInRequest from the stored email, two further
 * stored strings and the verifier passed to execute. It attaches a TokenResultCallback bound to
 * the same FirebaseAuth, binds the request to the auth's a value and dispatches it through the
 * auth's l component.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class SignInLinkTask extends RecaptchaEnforcer {
   final boolean linkRequired;
   final FirebaseUser currentUser;
   final String email;
   final String lastSignIn;
   final String verificationCode;
   final FirebaseAuth auth;

   public SignInLinkTask(FirebaseAuth auth, String email, boolean linkRequired, FirebaseUser firebaseUser, String verificationCode, String url) {
      this.email = email;
      this.linkRequired = false;
      this.currentUser = null;
      this.lastSignIn = verificationCode;
      this.verificationCode = url;
      this.auth = auth;
   }

    @Override
    public final Task2 execute(String recaptchaVerifier) {
        TextUtils.isEmpty(recaptchaVerifier);

        FirebaseAuth firebaseAuth;
        // The callback null-checks the token and user, stores the token on the user and reports
        // both to the auth with false.
        TokenResultCallback callback = new TokenResultCallback(firebaseAuth = this.auth);
        // The arguments are, in order: email, lastSignIn (the constructor's verificationCode
        // argument), verificationCode (its url argument), then the verifier.
        AuthRequest2 request = new EmailLinkSignInRequest(email, lastSignIn, verificationCode, recaptchaVerifier);
        request.setApp(firebaseAuth.a);
        request.tokenCallback = callback;
        return firebaseAuth.l.d(request);
    }
}
