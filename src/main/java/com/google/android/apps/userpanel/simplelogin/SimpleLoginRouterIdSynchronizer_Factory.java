/*
 * Dagger factory that builds a new SimpleLoginRouterIdSynchronizer each time get() is called. The
 * seven providers are stored by the constructor and resolved only inside get(). Each synchronizer
 * constructor may schedule the in-flight router id check alarm. That alarm is scheduled only when
 * ids are stored and no alarm is pending, so repeated get() calls do not stack alarms.
 */
package com.google.android.apps.userpanel.simplelogin;

import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideAlarmManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideSimpleLoginPrefsFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.internal.Factory;

import unnamed.Provider;

public final class SimpleLoginRouterIdSynchronizer_Factory implements Factory<SimpleLoginRouterIdSynchronizer> {
  private final Provider alarmManagerProvider;

  private final Provider contextProvider;

  private final Provider recorderProvider;

  private final Provider logHelperProvider;

  private final Provider prefsProvider;

  private final Provider meteringStateManagerProvider;

  private final Provider workManagerProvider;

  /**
   * The provider parameter order is the order a caller must pass them in, which differs from the
   * field declaration order above.
   */
  public SimpleLoginRouterIdSynchronizer_Factory(Provider contextProvider,
      Provider alarmManagerProvider, Provider recorderProvider,
      Provider logHelperProvider, Provider prefsProvider,
      Provider meteringStateManagerProvider,
      Provider workManagerProvider) {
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
    // Arguments follow the synchronizer constructor order: context, alarm manager, clock, then the
    // rest. The Clock is created here rather than taken from a provider. The casts require
    // alarmManagerProvider and prefsProvider to be the concrete CommonModule factories, otherwise
    // get() throws ClassCastException.
    return new SimpleLoginRouterIdSynchronizer((Context) contextProvider.get(), ((CommonModule_ProvideAlarmManagerFactory) alarmManagerProvider).get(), new Clock(), (LifecycleEventsRecorder) recorderProvider.get(), (LogHelper) logHelperProvider.get(), ((CommonModule_ProvideSimpleLoginPrefsFactory) prefsProvider).get(), (MeteringStateManager) meteringStateManagerProvider.get(), (SimpleLoginWorkManager) workManagerProvider.get());
  }
}
