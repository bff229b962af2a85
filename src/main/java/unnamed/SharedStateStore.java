/*
 * Scoped holder that builds its ConfigStore once at construction from the injected factory,
 * executor, lazy config and provider, and keeps the lazy config and scheduler for callers.
 */
package unnamed;

import dagger.Lazy;

import java.util.concurrent.Executor;

@ComponentScope
public final class SharedStateStore {
    public final Lazy lazyConfig;
    public final TaskExecutor scheduler;
    public final ConfigStore store;

    @Inject
    public SharedStateStore(ConfigStoreFactory storeFactory, TaskExecutor scheduler,
                            Executor executor, Lazy lazyConfig, Provider provider) {
        this.lazyConfig = lazyConfig;
        this.scheduler = scheduler;
        this.store = storeFactory.create(executor, lazyConfig, provider);
    }
}
