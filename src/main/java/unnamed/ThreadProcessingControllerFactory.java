/*
 * Builds a new ThreadProcessingController from seven providers on each get call. The store, event
 * logger factory, fetcher, clock and lock are fetched immediately. The processor set and
 * drop-policy provider are wrapped with DoubleCheck.lazy, so they are resolved on first use and
 * then reused by that controller.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.locks.Lock;

public final class ThreadProcessingControllerFactory implements Factory {
    private final Provider threadStore;
    private final Provider processors;
    private final Provider threadStateProvider;
    private final Provider eventLoggerFactory;
    private final Provider threadFetcher;
    private final Provider clock;
    private final Provider lock;

    public ThreadProcessingControllerFactory(Provider threadStore, Provider processors, Provider threadStateProvider, Provider eventLoggerFactory, Provider threadFetcher, Provider clock, Provider lock) {
        this.threadStore = threadStore;
        this.processors = processors;
        this.threadStateProvider = threadStateProvider;
        this.eventLoggerFactory = eventLoggerFactory;
        this.threadFetcher = threadFetcher;
        this.clock = clock;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        ThreadStore store = (ThreadStore) this.threadStore.get();
        Provider eventLoggerFactoryProvider = this.eventLoggerFactory;
        Provider threadStateProviderProvider = this.threadStateProvider;
        // Each get makes fresh Lazy wrappers, so this caching is per controller, not across
        // controllers.
        Lazy processorsLazy = DoubleCheck.lazy(this.processors);
        Lazy lazy = DoubleCheck.lazy(threadStateProviderProvider);
        EventLoggerFactory eventLoggerFactory = (EventLoggerFactory) eventLoggerFactoryProvider.get();
        ThreadFetcher threadFetcher = (ThreadFetcher) this.threadFetcher.get();
        Clock2 clock = (Clock2) this.clock.get();
        Lock lock = (Lock) this.lock.get();
        // Arguments follow the controller constructor's order, which differs from this factory's
        // field order.
        return new ThreadProcessingController(store, processorsLazy, lazy, eventLoggerFactory, threadFetcher, clock, lock);
    }
}
