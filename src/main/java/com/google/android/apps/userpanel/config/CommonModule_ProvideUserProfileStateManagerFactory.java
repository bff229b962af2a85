/*
 * Supplies UserProfileStateManager by resolving shared preferences, a log helper and a lifecycle
 * events recorder from providers, getting a UserManagerWrapper from its factory, and passing all
 * four to CommonModule.provideUserProfileStateManager. Each get() repeats every lookup and keeps
 * no instance.
 */
package com.google.android.apps.userpanel.config;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideUserProfileStateManagerFactory implements Factory<UserProfileStateManager> {

  private final Provider sharedPreferencesProvider;
  private final Provider logHelperProvider;
  private final Provider lifecycleEventsRecorderProvider;
  /**
   * Although declared as a plain Provider, this must be a
   * CommonModule_ProvideUserManagerWrapperFactory: get() casts to that class and calls it
   * directly, throwing ClassCastException for any other provider.
   */
  private final Provider userManagerWrapperFactory;

  public CommonModule_ProvideUserProfileStateManagerFactory(
      Provider sharedPreferencesProvider,
      Provider logHelperProvider,
      Provider lifecycleEventsRecorderProvider,
      Provider userManagerWrapperFactory) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.logHelperProvider = logHelperProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.userManagerWrapperFactory = userManagerWrapperFactory;
  }

  @Override
  public final UserProfileStateManager get() {
    return CommonModule.provideUserProfileStateManager(
        (SharedPreferences) sharedPreferencesProvider.get(),
        (LogHelper) logHelperProvider.get(),
        (LifecycleEventsRecorder) lifecycleEventsRecorderProvider.get(),
        ((CommonModule_ProvideUserManagerWrapperFactory) userManagerWrapperFactory).get());
  }
}
