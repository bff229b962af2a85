/*
 * Dagger factory that builds a new PendingFlushScheduler on each get call. It resolves the store
 * factory, config holder, scheduler and executor eagerly. It wraps the first and second lazy
 * providers in DoubleCheck, so each computes its value at most once and then caches it. The timer
 * provider is passed through unresolved, and the startup and module context providers are also
 * queried, in a fixed order, before construction.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class PendingFlushSchedulerFactory implements Factory {
    private final Provider storeProvider;
    private final Provider startupProvider;
    private final Provider configHolderProvider;
    private final Provider schedulerProvider;
    private final Provider firstLazyProvider;
    private final Provider secondLazyProvider;
    private final Provider timerProvider;
    private final Provider executorProvider;
    private final Provider moduleContextProvider;

    public PendingFlushSchedulerFactory(Provider storeProvider, Provider startupProvider,
                                        Provider configHolderProvider, Provider schedulerProvider,
                                        Provider firstLazyProvider, Provider secondLazyProvider,
                                        Provider timerProvider, Provider executorProvider,
                                        Provider moduleContextProvider) {
        this.storeProvider = storeProvider;
        this.startupProvider = startupProvider;
        this.configHolderProvider = configHolderProvider;
        this.schedulerProvider = schedulerProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
        this.moduleContextProvider = moduleContextProvider;
    }

    @Override
    public final Object get() {
        // storeProvider must be a StoreFactoryProvider; any other Provider fails here with a
        // ClassCastException.
        ConfigStoreFactory factory = ((StoreFactoryProvider) storeProvider).get();

        Object startupInstance = startupProvider.get(); // result ignored, but side effect performed

        ConfigHolder2 holder = (ConfigHolder2) configHolderProvider.get();
        TaskExecutor scheduler = (TaskExecutor) schedulerProvider.get();

        Provider primaryLazyProvider = executorProvider;
        Provider lazyProviderA = firstLazyProvider;
        Provider lazyProviderB = secondLazyProvider;

        // firstLazyProvider becomes the scheduler's lazyDispatcher and secondLazyProvider becomes
        // its lazyExecutor, while executorProvider supplies the plain Executor.
        Lazy primaryLazy = DoubleCheck.lazy(lazyProviderA);
        Lazy secondaryLazy = DoubleCheck.lazy(lazyProviderB);

        Executor exec = (Executor) primaryLazyProvider.get();

        ModuleContext ctx = (ModuleContext) moduleContextProvider.get();

        // timerProvider is handed over unresolved as the constructor's Provider argument, and the
        // constructor passes it on to the event store factory.
        return new PendingFlushScheduler(
                factory,
                holder,
                scheduler,
                primaryLazy,
                secondaryLazy,
                timerProvider,
                exec
        );
    }
}
