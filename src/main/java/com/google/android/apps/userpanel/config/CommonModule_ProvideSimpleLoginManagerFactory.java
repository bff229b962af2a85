/*
 * Builds the SimpleLoginManager binding by resolving nine injected providers, creating a fresh
 * Clock and fetching the default router hosts from a static factory call, then passing all eleven
 * arguments to CommonModule.provideSimpleLoginManager. Nothing is cached here, so each get()
 * resolves every dependency again and asks CommonModule for a new result.
 */
package com.google.android.apps.userpanel.config;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManager;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRouterIdSynchronizer_Factory;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginWorkManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideSimpleLoginManagerFactory implements Factory<SimpleLoginManager> {

  /**
   * Providers are stored untyped and get() casts each result, so a provider that yields another
   * type fails with ClassCastException only when get() runs, not at construction.
   */
  private final Provider meteringStateManagerProvider;
  private final Provider alarmManagerProvider;
  private final Provider contextProvider;
  private final Provider simpleLoginPrefsProvider;
  private final Provider logHelperProvider;
  private final Provider routerIdSynchronizerProvider;
  private final Provider simpleLoginWorkManagerProvider;
  private final Provider userProfileStateManagerProvider;
  private final Provider lifecycleEventsRecorderProvider;

  public CommonModule_ProvideSimpleLoginManagerFactory(
      Provider meteringStateManagerProvider,
      Provider alarmManagerProvider,
      Provider contextProvider,
      Provider simpleLoginPrefsProvider,
      Provider logHelperProvider,
      Provider routerIdSynchronizerProvider,
      Provider simpleLoginWorkManagerProvider,
      Provider userProfileStateManagerProvider,
      Provider lifecycleEventsRecorderProvider) {
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.contextProvider = contextProvider;
    this.simpleLoginPrefsProvider = simpleLoginPrefsProvider;
    this.logHelperProvider = logHelperProvider;
    this.routerIdSynchronizerProvider = routerIdSynchronizerProvider;
    this.simpleLoginWorkManagerProvider = simpleLoginWorkManagerProvider;
    this.userProfileStateManagerProvider = userProfileStateManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
  }

  @Override
  public final SimpleLoginManager get() {
    // Three providers (alarm manager, simple-login prefs, router-id synchronizer) are cast to
    // their concrete factory classes and their get() is called directly, so those constructor
    // arguments must be exactly those factory instances or the cast throws. The clock is a new
    // Clock on every call and the router hosts come from a static method, so neither can be
    // swapped through the constructor.
    return CommonModule.provideSimpleLoginManager(
        (MeteringStateManager) meteringStateManagerProvider.get(),
        new Clock(),
        ((CommonModule_ProvideAlarmManagerFactory) alarmManagerProvider).get(),
        (Context) contextProvider.get(),
        ((CommonModule_ProvideSimpleLoginPrefsFactory) simpleLoginPrefsProvider).get(),
        (LogHelper) logHelperProvider.get(),
        ((SimpleLoginRouterIdSynchronizer_Factory) routerIdSynchronizerProvider).get(),
        (SimpleLoginWorkManager) simpleLoginWorkManagerProvider.get(),
        (UserProfileStateManager) userProfileStateManagerProvider.get(),
        (LifecycleEventsRecorder) lifecycleEventsRecorderProvider.get(),
        CommonModule_ProvideDefaultRouterHostsFactory.provideDefaultRouterHosts());
  }
}
