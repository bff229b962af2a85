/*
 * Holds, as public fields, the seven providers that a GenericMessageComponent needs besides its
 * server message. The constructor only stores them and calls nothing on them, so each value is
 * obtained only when a caller reads a field and asks its provider. The fields use the raw Provider
 * type, so nothing here checks that the values match what the component's constructor takes.
 */
package com.google.android.apps.userpanel.activations;

import unnamed.Inject;
import unnamed.Provider;

/**
 * Holds what a GenericMessageComponent needs besides its server message; the caller passes the
 * message and these providers' values to the component's constructor.
 */
public final class GenericMessageComponentFactory {
  /**
   * Public and final: callers read the providers directly, and none can be swapped after
   * injection.
   */
  public final Provider contextProvider;
  public final Provider grpcManagerProvider;
  public final Provider lifecycleEventsRecorderProvider;
  public final Provider deviceHeaderBuilderProvider;
  public final Provider backgroundExecutorProvider;
  public final Provider executorProvider;
  public final Provider componentNameProvider;

  @Inject
  public GenericMessageComponentFactory(
      Provider contextProvider,
      Provider grpcManagerProvider,
      Provider lifecycleEventsRecorderProvider,
      Provider deviceHeaderBuilderProvider,
      Provider backgroundExecutorProvider,
      Provider executorProvider,
      Provider componentNameProvider) {
    // Assignment order follows the parameter list.
    this.contextProvider = contextProvider;
    this.grpcManagerProvider = grpcManagerProvider;
    this.lifecycleEventsRecorderProvider = lifecycleEventsRecorderProvider;
    this.deviceHeaderBuilderProvider = deviceHeaderBuilderProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.executorProvider = executorProvider;
    this.componentNameProvider = componentNameProvider;
  }
}
