/*
 * Dagger factory that builds a new ScopedStore from the store backend and the task scope on every
 * get. Both handles are cast to concrete provider types, so a binding of any other type makes get
 * throw ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;

public final class ScopedStoreFactory implements Factory {

  private final ServiceHandle backendProvider;
  private final ServiceHandle executorProvider;

  public ScopedStoreFactory(ServiceHandle backendProvider,
                             ServiceHandle executorProvider) {
    this.backendProvider = backendProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ScopedStore get() {
    StoreBackend backend = ((StoreBackendProvider) backendProvider).get();
    TaskScope scope = ((TaskScopeProvider) executorProvider).get();
    return new ScopedStore<>(backend, scope);
  }
}
