/*
 * Supplies FirebaseAnalytics by passing the injected Context to CommonModule on each get(). The
 * factory keeps no state besides the Context provider, and the result is returned unchecked.
 */
package com.google.android.apps.userpanel.config;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Context;

import dagger.internal.Factory;
import unnamed.Provider;

public final class CommonModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  @Override
  public FirebaseAnalytics get() {
    return CommonModule.provideFirebaseAnalytics(contextProvider.get());
  }
}
