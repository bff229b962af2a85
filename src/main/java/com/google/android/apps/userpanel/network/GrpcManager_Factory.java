/*
 * Dependency-injection factory that builds a new GrpcManager on each get() from four providers.
 * The manager's metering state, recorder and retry handler are later read directly by
 * AppCaptureStatusFetcher.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.config.GrpcModule_ProvideRetryExceptionHandlerFactory;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;

import dagger.internal.Factory;

import unnamed.Provider;

/** Factory to create an instance of GrpcManager. */
public final class GrpcManager_Factory implements Factory<GrpcManager> {
  private final Provider recorderProvider;
  private final Provider blockingStubWrapperProvider;
  private final Provider meteringStateManagerProvider;
  private final Provider retryExceptionHandlerProvider;

  public GrpcManager_Factory(
      Provider lifecycleEventsRecorder,
      Provider blockingStubWrapper,
      Provider meteringStateManager,
      Provider retryExceptionHandler) {
    this.recorderProvider = lifecycleEventsRecorder;
    this.blockingStubWrapperProvider = blockingStubWrapper;
    this.meteringStateManagerProvider = meteringStateManager;
    this.retryExceptionHandlerProvider = retryExceptionHandler;
  }

  @Override
  public final GrpcManager get() {
    LifecycleEventsRecorder recorder = (LifecycleEventsRecorder) recorderProvider.get();
    GrpcBlockingStubWrapper blockingStubWrapper =
        (GrpcBlockingStubWrapper) blockingStubWrapperProvider.get();
    MeteringStateManager meteringStateManager =
        (MeteringStateManager) meteringStateManagerProvider.get();
    // The provider is cast to the concrete module factory, so passing any other Provider type to
    // the constructor throws ClassCastException here.
    InvalidTokenWhenUnauthenticatedHandler retryExceptionHandler =
        ((GrpcModule_ProvideRetryExceptionHandlerFactory) retryExceptionHandlerProvider).get();
    // Argument order must stay recorder, stub wrapper, metering state manager, then retry handler,
    // to match the constructor.
    return new GrpcManager(
        recorder, blockingStubWrapper, meteringStateManager, retryExceptionHandler);
  }
}
