// Stand-in for Firebase Auth's signed-in user: its email and an ID token for it.
package com.google.firebase.auth.internal;

import unnamed.ResultTaskImpl;
import unnamed.Task2;
import unnamed.TokenResult;

public final class SignedInUser {
  private final String email;
  private final String idToken;

  public SignedInUser(String email, String idToken) {
    this.email = email;
    this.idToken = idToken;
  }

  public String getEmail() {
    return email;
  }

  /** The token is made at sign-in, so a refresh gives the same one. */
  public Task2<TokenResult> getIdToken(boolean forceRefresh) {
    return ResultTaskImpl.forResult(new TokenResult(idToken));
  }

  public Task2<Void> reload() {
    // Completes at once without contacting a server, unlike Firebase's user reload, which
    // refreshes the profile.
    return ResultTaskImpl.forResult(null);
  }
}
