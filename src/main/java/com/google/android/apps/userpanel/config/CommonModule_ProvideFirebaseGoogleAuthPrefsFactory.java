package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

/**
 * This binding always throws a null pointer exception on request.
 */
public final class CommonModule_ProvideFirebaseGoogleAuthPrefsFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
