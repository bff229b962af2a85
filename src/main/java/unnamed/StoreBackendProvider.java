package unnamed;

/** Provides the StoreBackend of a ScopedStore. */
public interface StoreBackendProvider extends ServiceHandle<StoreBackend> {}
