package com.google.android.apps.userpanel.config;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

/**
 * This binding always throws a null pointer exception on request.
 */
public final class CommonModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    throw null;
  }
}
