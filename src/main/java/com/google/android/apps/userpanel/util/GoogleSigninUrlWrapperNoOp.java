package com.google.android.apps.userpanel.util;

import unnamed.Inject;

/** This wrapper simply pass through the provided URL. */
public class GoogleSigninUrlWrapperNoOp implements GoogleSigninUrlWrapper {

  @Inject
  public GoogleSigninUrlWrapperNoOp() {}

  @Override
  public final String buildSigninUrl(String email, String signinUrl) {
    // The email is ignored.
    return signinUrl;
  }
}
