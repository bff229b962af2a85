/*
 * Builds a ForegroundApp on each get call from the optional query-events wrapper, the API client
 * and the package manager supplied by the providers, plus a newly constructed Clock. Each call
 * asks the providers again and returns a new instance, so whether instances are shared depends on
 * the providers and the callers.
 */
package com.google.android.apps.userpanel.inapp;

import android.content.pm.PackageManager;

import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.plugins.QueryEventsWrapper;
import com.google.android.apps.userpanel.util.Clock;

import dagger.internal.Factory;

import unnamed.Optional2;
import unnamed.Provider;

public final class ForegroundApp_Factory implements Factory<ForegroundApp> {
  private final Provider<Optional2<QueryEventsWrapper>> queryEventsProvider;

  private final Provider<MainApiClient> apiClientProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public ForegroundApp_Factory(
      Provider<Optional2<QueryEventsWrapper>> queryEventsProvider,
      Provider<MainApiClient> apiClientProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.queryEventsProvider = queryEventsProvider;
    this.apiClientProvider = apiClientProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public ForegroundApp get() {
    return new ForegroundApp(
        queryEventsProvider.get(),
        new Clock(),
        apiClientProvider.get(),
        packageManagerProvider.get());
  }
}
