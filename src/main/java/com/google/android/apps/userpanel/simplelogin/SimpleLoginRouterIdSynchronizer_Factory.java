package com.google.android.apps.userpanel.simplelogin;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideAlarmManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideSimpleLoginPrefsFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.kfw;

/**
 * Clock has no provider here; get() constructs a new Clock each time.
 */
public final class SimpleLoginRouterIdSynchronizer_Factory implements Factory<SimpleLoginRouterIdSynchronizer> {
  private final kfw alarmManagerProvider;

  private final kfw contextProvider;

  private final kfw recorderProvider;

  private final kfw logHelperProvider;

  private final kfw prefsProvider;

  private final kfw meteringStateManagerProvider;

  private final kfw workManagerProvider;

  /**
   * The parameter order differs from the field order, so callers must pass providers in exactly
   * this order.
   */
  public SimpleLoginRouterIdSynchronizer_Factory(kfw contextProvider,
      kfw alarmManagerProvider, kfw recorderProvider,
      kfw logHelperProvider, kfw prefsProvider,
      kfw meteringStateManagerProvider,
      kfw workManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.recorderProvider = recorderProvider;
    this.logHelperProvider = logHelperProvider;
    this.prefsProvider = prefsProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public final SimpleLoginRouterIdSynchronizer get() {
    // The casts require the alarm and prefs providers to be those module factories, or a
    // ClassCastException follows. Every call builds a new instance, and its constructor may
    // schedule a check.
    return new SimpleLoginRouterIdSynchronizer((Context) contextProvider.get(), ((CommonModule_ProvideAlarmManagerFactory) alarmManagerProvider).get(), new Clock(), (LifecycleEventsRecorder) recorderProvider.get(), (LogHelper) logHelperProvider.get(), ((CommonModule_ProvideSimpleLoginPrefsFactory) prefsProvider).get(), (MeteringStateManager) meteringStateManagerProvider.get(), (SimpleLoginWorkManager) workManagerProvider.get());
  }
}
