/*
 * Builds a new DebugManager for Dagger from two stored providers. A fresh Clock is created with
 * new Clock() on each get() call rather than taken from a provider. Each new manager re-reads its
 * timestamps from preferences.
 */
package com.google.android.apps.userpanel.managers;

import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.SystemAccessibilityManagerWrapper;
import com.google.android.apps.userpanel.util.SystemAccessibilityManagerWrapper_Factory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class DebugManager_Factory implements Factory<DebugManager> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;
  private final Provider<SystemAccessibilityManagerWrapper> accessibilityManagerProvider;

  public DebugManager_Factory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<SystemAccessibilityManagerWrapper> accessibilityManagerProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public DebugManager get() {
    // The accessibility provider is cast to SystemAccessibilityManagerWrapper_Factory before
    // get(), so passing any other Provider implementation fails here with ClassCastException.
    return new DebugManager(
        sharedPreferencesFactoryProvider.get(),
        ((SystemAccessibilityManagerWrapper_Factory) accessibilityManagerProvider).get(),
        new Clock());
  }
}
