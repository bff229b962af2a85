package com.google.android.apps.userpanel.util;

/** Constructs a sign-in URL from possible given URL and email address. */
public interface GoogleSigninUrlWrapper {

  /** Builds a string of sign-in URL from provided sign-in URL and user input email address. */
  public String buildSigninUrl(String email, String signinUrl);
}
