/*
 * Supplies an InAppCacheMonitor by gathering six arguments and calling
 * StorageModule.provideInAppCacheMonitor. Four of them come from plain providers. The notification
 * wrapper comes from a provider that must be a NotificationWrapper_Factory, and the Clock is
 * constructed directly.
 */
package com.google.android.apps.userpanel.storage;

import android.content.Context;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.NotificationWrapper_Factory;
import com.google.android.apps.userpanel.util.Clock;

import dagger.internal.Factory;

import unnamed.Provider;

public final class StorageModule_ProvideInAppCacheMonitorFactory
    implements Factory<InAppCacheMonitor> {
  private final StorageModule module;
  private final Provider contextProvider;
  private final Provider factoryProvider;
  private final Provider recorderProvider;
  private final Provider wrapperProvider;
  private final Provider managerProvider;

  public StorageModule_ProvideInAppCacheMonitorFactory(StorageModule module,
      Provider contextProvider, Provider factoryProvider, Provider recorderProvider,
      Provider wrapperProvider, Provider managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.recorderProvider = recorderProvider;
    this.wrapperProvider = wrapperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public final InAppCacheMonitor get() {
    Context context = (Context) contextProvider.get();
    SharedPreferencesFactory sharedPreferencesFactory = (SharedPreferencesFactory) factoryProvider.get();
    LifecycleEventsRecorder recorder = (LifecycleEventsRecorder) recorderProvider.get();
    // A new Clock is made on every call rather than injected, which is why the constructor takes
    // no provider for it.
    Clock clock = new Clock();
    // The provider is cast to NotificationWrapper_Factory before get is called. Passing any other
    // Provider implementation therefore fails here with a ClassCastException.
    NotificationWrapper notificationWrapper = ((NotificationWrapper_Factory) wrapperProvider).get();
    MeteringStateManager meteringStateManager = (MeteringStateManager) managerProvider.get();
    return module.provideInAppCacheMonitor(context, sharedPreferencesFactory, recorder, clock, notificationWrapper, meteringStateManager);
  }
}
