/*
 * Wires IdleModeManager for Dagger. The constructor stores ten providers, and each get() call
 * takes one value from every provider and builds a new manager. The providers appear in the same
 * order as the manager's constructor arguments, with one exception: get() creates a Clock directly
 * with new Clock() and passes it between the notification helper and the idle-service preferences.
 * Four of the providers are cast to concrete generated factory classes before their get() is
 * called, so the factory works only when exactly those types are supplied.
 */
package com.google.android.apps.userpanel.managers;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.CommonModule_ProvideKeyguardManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStatsPrefsFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper_Factory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.PowerManagerAssistant_Factory;

import dagger.internal.Factory;

import unnamed.Provider;

public final class IdleModeManager_Factory implements Factory<IdleModeManager> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkManager> networkManagerProvider;
  private final Provider<MeteringStateManager> meteringStateManagerProvider;
  private final Provider<KeyguardManager> keyguardManagerProvider;
  private final Provider<PowerManagerAssistant> powerManagerAssistantProvider;
  private final Provider<MeteringStateNotificationHelper> meteringStateNotificationHelperProvider;
  /**
   * Both preference providers have the type Provider<SharedPreferences>, so swapping them would
   * still compile. The idle-service value must go into the manager's eighth argument and the
   * metering-stats value into the ninth.
   */
  private final Provider<SharedPreferences> idleServicePrefsProvider;
  private final Provider<SharedPreferences> meteringStatsPrefsProvider;
  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;
  private final Provider<LogHelper> loggerProvider;

  /**
   * This parameter list has no Clock, because get() constructs the clock itself; a caller cannot
   * supply a different time source through this factory.
   */
  public IdleModeManager_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MeteringStateManager> meteringStateManagerProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<PowerManagerAssistant> powerManagerAssistantProvider,
      Provider<MeteringStateNotificationHelper> meteringStateNotificationHelperProvider,
      Provider<SharedPreferences> idleServicePrefsProvider,
      Provider<SharedPreferences> meteringStatsPrefsProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<LogHelper> loggerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.powerManagerAssistantProvider = powerManagerAssistantProvider;
    this.meteringStateNotificationHelperProvider = meteringStateNotificationHelperProvider;
    this.idleServicePrefsProvider = idleServicePrefsProvider;
    this.meteringStatsPrefsProvider = meteringStatsPrefsProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IdleModeManager get() {
    // The keyguard, power-manager, notification-helper and metering-stats providers are cast to
    // CommonModule_ProvideKeyguardManagerFactory, PowerManagerAssistant_Factory,
    // MeteringStateNotificationHelper_Factory and CommonModule_ProvideMeteringStatsPrefsFactory.
    // Any other implementation throws ClassCastException at this call. The factory caches nothing,
    // so every call returns a new manager with a new Clock.
    return new IdleModeManager(
        contextProvider.get(),
        networkManagerProvider.get(),
        meteringStateManagerProvider.get(),
        ((CommonModule_ProvideKeyguardManagerFactory) keyguardManagerProvider).get(),
        ((PowerManagerAssistant_Factory) powerManagerAssistantProvider).get(),
        ((MeteringStateNotificationHelper_Factory) meteringStateNotificationHelperProvider).get(),
        new Clock(),
        idleServicePrefsProvider.get(),
        ((CommonModule_ProvideMeteringStatsPrefsFactory) meteringStatsPrefsProvider).get(),
        lifecycleEventsRecorderProvider.get(),
        loggerProvider.get());
  }
}
