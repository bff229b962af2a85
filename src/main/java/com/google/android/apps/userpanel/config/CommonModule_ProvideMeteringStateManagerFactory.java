/*
 * Builds a MeteringStateManager by pulling eight dependencies from their providers and handing
 * them, plus a new Clock, to CommonModule.provideMeteringStateManager. The constructor only stores
 * the providers, so the dependency graph can be wired before any of these objects exist. Each
 * get() resolves every provider again and creates a fresh Clock. This class does not cache the
 * result, so it shares nothing between calls.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideMeteringStateManagerFactory implements Factory<MeteringStateManager> {
  /**
   * Held as providers rather than values, so each dependency is fetched only when get() runs.
   */
  private final Provider<LogHelper> logHelperProvider;

  private final Provider<GoogleAccountWrapper> googleAccountWrapperProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<HouseholdManager> householdManagerProvider;

  private final Provider<FirebaseAuthWrapper> firebaseAuthWrapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MobileFeatureManager> mobileFeatureManagerProvider;

  /**
   * Only stores the eight providers and calls none of them. A provider that fails therefore
   * surfaces later, when get() runs, not here.
   */
  public CommonModule_ProvideMeteringStateManagerFactory(Provider<LogHelper> logHelperProvider,
      Provider<GoogleAccountWrapper> googleAccountWrapperProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<Resources> resourcesProvider, Provider<HouseholdManager> householdManagerProvider,
      Provider<FirebaseAuthWrapper> firebaseAuthWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileFeatureManager> mobileFeatureManagerProvider) {
        this.logHelperProvider = logHelperProvider;
        this.googleAccountWrapperProvider = googleAccountWrapperProvider;
        this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
        this.resourcesProvider = resourcesProvider;
        this.householdManagerProvider = householdManagerProvider;
        this.firebaseAuthWrapperProvider = firebaseAuthWrapperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public MeteringStateManager get() {
    // The argument order must match CommonModule.provideMeteringStateManager. The Clock sits
    // third, between the account wrapper and the lifecycle recorder, and is created here rather
    // than injected, so it cannot be replaced through this factory's constructor.
    return CommonModule.provideMeteringStateManager(logHelperProvider.get(), googleAccountWrapperProvider.get(), new Clock(), lifecycleEventsRecorderProvider.get(), resourcesProvider.get(), householdManagerProvider.get(), firebaseAuthWrapperProvider.get(), sharedPreferencesProvider.get(), mobileFeatureManagerProvider.get());
  }
}
