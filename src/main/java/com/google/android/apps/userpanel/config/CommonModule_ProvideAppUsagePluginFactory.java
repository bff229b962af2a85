/*
 * Builds a MeteringPlugin for Dagger from nine injected providers plus a new Clock, passing them
 * to CommonModule.provideAppUsagePlugin. The constructor only stores the providers, and nothing is
 * resolved until get() runs. Each call to get() asks every provider once, in argument order.
 * Nothing is cached here, so repeated calls repeat the whole lookup and build.
 */
package com.google.android.apps.userpanel.config;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import dagger.internal.Factory;

import unnamed.Optional2;
import unnamed.Provider;

public final class CommonModule_ProvideAppUsagePluginFactory implements Factory<MeteringPlugin> {
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<AppProcess> appProcessProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogHelper> logHelperProvider;

  private final Provider<MeteringStateManager> meteringStateManagerProvider;

  private final Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider;

  /**
   * The Provider is raw, with no type argument, so its value reaches the module as a plain
   * Optional2 and its element type is not checked at this point.
   */
  private final Provider<Optional2> optionalProvider;

  private final Provider<MobileFeatureManager> mobileFeatureManagerProvider;

  /**
   * Only stores the providers and calls none of them, so the graph can be wired before any
   * dependency exists.
   */
  public CommonModule_ProvideAppUsagePluginFactory(
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<AppProcess> appProcessProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<Context> contextProvider,
      Provider<LogHelper> logHelperProvider,
      Provider<MeteringStateManager> meteringStateManagerProvider,
      Provider<LifecycleEventsRecorder> lifecycleEventsRecorderProvider,
      Provider<Optional2> optionalProvider,
      Provider<MobileFeatureManager> mobileFeatureManagerProvider) {
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.appProcessProvider = appProcessProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.contextProvider = contextProvider;
    this.logHelperProvider = logHelperProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.optionalProvider = optionalProvider;
    this.mobileFeatureManagerProvider = mobileFeatureManagerProvider;
  }

  @Override
  public MeteringPlugin get() {
    // The Clock is not injected: a fresh one is made on every call and placed fifth, between the
    // Context and the LogHelper, to match the module method's parameter order.
    return CommonModule.provideAppUsagePlugin(sharedPreferencesFactoryProvider.get(), appProcessProvider.get(), activityManagerProvider.get(), contextProvider.get(), new Clock(), logHelperProvider.get(), meteringStateManagerProvider.get(), lifecycleEventsRecorderProvider.get(), optionalProvider.get(), mobileFeatureManagerProvider.get());
  }
}
