// Stand-in for Play services' GoogleSignInOptions: the scopes and account name of a sign-in request.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {
  public static final Scope SCOPE_EMAIL = new Scope("email");
  /**
   * Only openid is requested here; Play services' default sign-in also requests the profile scope.
   */
  public static final GoogleSignInOptions DEFAULT_SIGN_IN =
      new GoogleSignInOptions(Collections.singleton(new Scope("openid")), null);
  public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN =
      new GoogleSignInOptions(Collections.singleton(new Scope("https://www.googleapis.com/auth/games_lite")), null);

  public final Set<Scope> scopes;
  public final String accountName;

  public GoogleSignInOptions(Set<Scope> scopes, String accountName) {
    this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    this.accountName = accountName;
  }
}
