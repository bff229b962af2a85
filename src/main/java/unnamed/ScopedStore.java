/*
 * Only pairs a backend with a scope; both are final and exposed directly.
 */
package unnamed;

/** A store over a backend whose work runs in the given coroutine scope. */
public final class ScopedStore<T> {
  public final StoreBackend backend;
  public final TaskScope scope;

  public ScopedStore(StoreBackend backend, TaskScope scope) {
    this.backend = backend;
    this.scope = scope;
  }
}
