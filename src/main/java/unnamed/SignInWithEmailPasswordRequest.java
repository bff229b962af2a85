/*
 * Signs in with email and password through AuthApiClient.verifyPassword. It then saves the
 * returned token with a new user and returns an auth result.
 */
package unnamed;

import com.google.firebase.auth.internal.DefaultAuthResult;
import com.google.firebase.auth.internal.DefaultFirebaseUser;

public final class SignInWithEmailPasswordRequest extends AuthRequest2 {

  final String email;
  final String password;
  final String tenantId;
  final String captchaResponse;

  public SignInWithEmailPasswordRequest(String email_, String password_, String tenantId_, String captchaResponse_) {
    super(2);
    // Email and password are checked at construction, so a bad value fails before any request
    // starts.
    PlayServicesPreconditions.requireNonEmpty(email_, "email cannot be null or empty");
    PlayServicesPreconditions.requireNonEmpty(password_, "password cannot be null or empty");
    this.email = email_;
    this.password = password_;
    // tenantId and captchaResponse may be null; they are passed on as they are.
    this.tenantId = tenantId_;
    this.captchaResponse = captchaResponse_;
  }

  @Override
  public final String getOperationName() {
    return "signInWithEmailAndPassword";
  }

  @Override
  public final void performOperation() {
    DefaultFirebaseUser user = UserRefresher.createUser(this.firebaseApp, this.credentialStore);
    ((UserStore) this.userStore).saveUser(this.tokenResponse, user);
    setResult(new DefaultAuthResult(user));
  }

  @Override
  public final void startOperation(AuthActivity activity, AuthApiClient apiClient) {
    this.callbacks = new CallbackSet(this, activity);
    // The response goes through AuthTaskCallback type 1, which can return a pending result instead
    // of a token.
    apiClient.verifyPassword(this.email,
            this.password, this.tenantId, this.captchaResponse, this.authListener);
  }
}
