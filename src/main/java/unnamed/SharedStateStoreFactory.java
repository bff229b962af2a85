/*
 * Dagger factory that builds a new SharedStateStore on each get call. It resolves the store
 * factory, scheduler and executor, and wraps the lazy config provider in a DoubleCheck lazy that
 * computes its value once and caches it. configProvider is passed through without calling get.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class SharedStateStoreFactory implements Factory {
    private final Provider storeFactoryProvider;
    private final Provider schedulerProvider;
    private final Provider executorProvider;
    private final Provider lazyConfigProvider;
    private final Provider configProvider;

    public SharedStateStoreFactory(Provider storeFactoryProvider, Provider schedulerProvider,
                                   Provider executorProvider, Provider lazyConfigProvider,
                                   Provider configProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.lazyConfigProvider = lazyConfigProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // storeFactoryProvider must be a StoreFactoryProvider, or this cast throws a
        // ClassCastException.
        ConfigStoreFactory factory = ((StoreFactoryProvider) storeFactoryProvider).get();
        TaskExecutor scheduler = (TaskExecutor) schedulerProvider.get();
        Executor executor = (Executor) executorProvider.get();
        Lazy lazyConfig = DoubleCheck.lazy(lazyConfigProvider);
        return new SharedStateStore(factory, scheduler, executor, lazyConfig, configProvider);
    }
}
