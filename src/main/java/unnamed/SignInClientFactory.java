/*
 * Builds a new GoogleSignInClient on every call from the given context and options; no client is
 * cached or reused.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Makes the sign-in client for a set of options. */
public final class SignInClientFactory {
  private SignInClientFactory() {}

  public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
    return new GoogleSignInClient(context, options);
  }
}
