/*
 * Dagger factory that builds a GoogleAccountWrapper from three providers: the account credential,
 * the application context and the lifecycle events recorder.
 */
package com.google.android.apps.userpanel.util;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;

import unnamed.Provider;

public final class GoogleAccountWrapper_Factory implements Factory<GoogleAccountWrapper> {

  private final Provider<GoogleAccountCredential> credentialProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  public GoogleAccountWrapper_Factory(
      Provider<GoogleAccountCredential> credentialProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider) {
    this.credentialProvider = credentialProvider;
    this.contextProvider = contextProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
  }

  @Override
  public GoogleAccountWrapper get() {
    // Each get calls every provider and constructs a new wrapper. Because the wrapper's
    // constructor calls requireNonNull, a null from any provider throws NullPointerException here.
    return new GoogleAccountWrapper(
        credentialProvider.get(), contextProvider.get(), lifecycleEventsRecorderProvider.get());
  }
}
