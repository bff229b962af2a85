/*
 * Adds nothing to AuthDelegate; the context and executor go straight to its constructor.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;

/** The SSO-auth plugin's name for {@link AuthDelegate}. */
public final class SignInHelper extends AuthDelegate {
  public SignInHelper(Context context, ListeningExecutorService executor) {
    super(context, executor);
  }
}
