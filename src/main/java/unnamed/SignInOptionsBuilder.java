/*
 * Copies the base options' scopes and account name, collects more scopes, then builds new options
 * from the result.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds sign-in options from a default set, adding scopes and an account name. */
public final class SignInOptionsBuilder {
  public final Set<Scope> scopes;
  public String accountName;

  public SignInOptionsBuilder(GoogleSignInOptions base) {
    // The copy keeps the base set unchanged. A LinkedHashSet keeps the base order, puts added
    // scopes after it, and drops a scope equal to one already present.
    this.scopes = new LinkedHashSet<>(base.scopes);
    this.accountName = base.accountName;
  }

  public void requestScope(Scope scope) {
    this.scopes.add(scope);
  }

  public GoogleSignInOptions build() {
    return new GoogleSignInOptions(this.scopes, this.accountName);
  }
}
