/*
 * Adds the device language as the hl parameter to a sign-in URL. When an email is given, it also
 * wraps that URL in an account chooser link that carries the email.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.net.Uri;

import unnamed.Inject;
import unnamed.Preconditions3;

/** This wrapper adds the language and the user email to the sign-in URL. */
public class GoogleSigninUrlWrapperImpl implements GoogleSigninUrlWrapper {

  private final Context context;

  @Inject
  public GoogleSigninUrlWrapperImpl(Context context) {
    this.context = context;
  }

  @Override
  public final String buildSigninUrl(String email, String signinUrl) {
    // A null or empty URL comes back unchanged, without a language parameter.
    if (Preconditions3.isNullOrEmpty(signinUrl)) {
      return signinUrl;
    }

    final String languageScopedUrl = Uri.parse(signinUrl).buildUpon()
        .appendQueryParameter("hl", Constants.getLanguageCode(context))
        .build().toString();

    if (Preconditions3.isNullOrEmpty(email)) {
      return languageScopedUrl;
    }

    // The language-scoped URL goes in whole as the continue value and is query-encoded by
    // appendQueryParameter, so hl appears both on the chooser URL and inside continue.
    return Uri.parse("https://accounts.google.com/AccountChooser")
        .buildUpon()
        .appendQueryParameter("hl", Constants.getLanguageCode(context))
        .appendQueryParameter("continue", languageScopedUrl)
        .appendQueryParameter("Email", email)
        .build().toString();
  }
}
