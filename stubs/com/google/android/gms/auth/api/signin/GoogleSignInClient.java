// Stand-in for Play services' GoogleSignInClient: the context and options, and which sign-in implementation serves them.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
  public final Context context;
  public final Object options;

  public GoogleSignInClient(Context context, GoogleSignInOptions options) {
    this.context = context;
    this.options = options;
  }

  /** 1-based: 1 none, 2 Play services, 3 fallback, 4 plain. Play services is absent here. */
  public int implementationMode() {
    return 4;
  }
}
