/*
 * Dagger factory that resolves the process, context, recorder and component name from its
 * providers on each get() and passes them, with a shared scheduled executor, to
 * IpcModule.provideInAppApiIpcClient.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.userpanel.config.CommonModule_ProvideScheduledExecutorServiceFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import dagger.internal.Factory;

import unnamed.Provider;

public final class IpcModule_ProvideInAppApiIpcClientFactory implements Factory<InAppApiIpcClient> {
  private final Provider<AppProcess> processProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleEventsRecorder> recorderProvider;

  /**
   * Must supply the component qualified as InAppProcessApiService; the plain ComponentName type
   * does not tell the two service names apart.
   */
  private final Provider<ComponentName> componentNameProvider;

  public IpcModule_ProvideInAppApiIpcClientFactory(Provider<AppProcess> processProvider,
      Provider<Context> contextProvider, Provider<LifecycleEventsRecorder> recorderProvider,
      Provider<ComponentName> componentNameProvider) {
    this.processProvider = processProvider;
    this.contextProvider = contextProvider;
    this.recorderProvider = recorderProvider;
    this.componentNameProvider = componentNameProvider;
  }

  @Override
  public final InAppApiIpcClient get() {
    // The executor comes from a static accessor, not a provider; each get() starts a new
    // HandlerThread and bind, so one client per component holds only if the caller caches the
    // result.
    return IpcModule.provideInAppApiIpcClient(processProvider.get(), contextProvider.get(), recorderProvider.get(), componentNameProvider.get(), CommonModule_ProvideScheduledExecutorServiceFactory.requireScheduledExecutorService());
  }
}
