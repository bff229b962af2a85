// Stand-in for Play services' GoogleAuthException: a token could not be had for an account.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
  public GoogleAuthException(String message) {
    super(message);
  }
}
