/*
 * Turns sign-in options into the intent that opens the sign-in screen, and keeps a debug logger
 * for that choice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

/** Builds the intent of the sign-in screen for a set of options. */
public final class SignInIntents {
  public static final Logger LOG = new Logger();

  private SignInIntents() {}

  public static Intent signInIntent(Context context, GoogleSignInOptions options) {
    ArrayList<String> scopes = new ArrayList<>();
    // Each requested scope becomes its URI string, in the options' iteration order, for the
    // intent's "scopes" extra.
    for (Scope scope : options.scopes) {
      scopes.add(scope.scopeUri);
    }
    // Setting the package makes the action resolve only to components inside the caller's own app.
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
        .setPackage(context.getPackageName())
        .putStringArrayListExtra("scopes", scopes)
        .putExtra("accountName", options.accountName);
  }

  /** Debug log of which intent was chosen. */
  public static final class Logger {
    public void log(String message) {
      // Messages go to logcat at debug level under the SignInIntents tag.
      Log.d("SignInIntents", message);
    }
  }
}
