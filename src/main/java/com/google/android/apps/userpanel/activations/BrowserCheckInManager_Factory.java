/*
 * Dagger factory that builds a new BrowserCheckInManager on each get call. It takes one value from
 * each of its eight providers and passes them to the constructor in the order the constructor
 * declares.
 */
package com.google.android.apps.userpanel.activations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.GrpcManager_Factory;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import unnamed.Provider;

public final class BrowserCheckInManager_Factory implements Factory<BrowserCheckInManager> {
  /**
   * Providers are stored as given and queried only inside get, so each built instance gets a fresh
   * lookup.
   */
  private final Provider preferencesProvider;
  private final Provider contextProvider;
  private final Provider grpcManagerProvider;
  private final Provider lifecycleEventsRecorderProvider;
  private final Provider backgroundExecutorProvider;
  private final Provider uiExecutorProvider;
  private final Provider installationProvider;
  private final Provider mobileFeatureManagerProvider;

  public BrowserCheckInManager_Factory(Provider preferencesProvider, Provider contextProvider,
      Provider grpcManagerProvider, Provider lifecycleEventsRecorderProvider, Provider backgroundExecutorProvider,
      Provider uiExecutorProvider, Provider installationProvider, Provider mobileFeatureManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.grpcManagerProvider = grpcManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.installationProvider = installationProvider;
    this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public final BrowserCheckInManager get() {
    // grpcManagerProvider is cast to GrpcManager_Factory before get, so any other Provider passed
    // in fails with ClassCastException here. The other values are cast to their parameter types,
    // and the constructor then rejects nulls.
    return new BrowserCheckInManager((SharedPreferences) this.preferencesProvider.get(), 
        (Context) this.contextProvider.get(), ((GrpcManager_Factory)this.grpcManagerProvider)
        .get(), (LifecycleEventsRecorder) this.lifecycleEventsRecorderProvider.get(), 
        (ListeningExecutorService) this.backgroundExecutorProvider.get(), 
        (Executor) this.uiExecutorProvider.get(), (Installation) this.installationProvider.get(), 
        (MobileFeatureManager) this.mobileFeatureManagerProvider.get());
  }
}
