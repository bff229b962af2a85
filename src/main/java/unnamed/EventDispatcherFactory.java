/*
 * Assembles the event dispatcher for dependency injection: each get() call resolves an EventAuth,
 * an executor, a handler set and a Clock2 from its handles and passes them, with the sink handle
 * itself, to LoggerDaggerModule.provideEventDispatcher.
 */
package unnamed;

import com.google.android.libraries.logging.logger.LoggerDaggerModule;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.Set;

public final class EventDispatcherFactory implements Factory {
    private final ServiceHandle eventAuthFactory;
    private final ServiceHandle executorProvider;
    /**
     * Passed on unresolved, so the module decides when to read the sink.
     */
    private final ServiceHandle sinkProvider;
    private final ServiceHandle handlerSetProvider;
    private final ServiceHandle dispatcherProvider;

    public EventDispatcherFactory(ServiceHandle eventAuthFactory,
            ServiceHandle executorProvider,
            ServiceHandle sinkProvider,
            ServiceHandle handlerSetProvider,
            ServiceHandle dispatcherProvider) {
        this.eventAuthFactory = eventAuthFactory;
        this.executorProvider = executorProvider;
        this.sinkProvider = sinkProvider;
        this.handlerSetProvider = handlerSetProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // eventAuthFactory must be an EventAuthProviderFactory, since it is cast to that class,
        // and its result must also implement EventAuth, or the cast fails.
        EventAuth eventAuth = (EventAuth) ((EventAuthProviderFactory) this.eventAuthFactory).get();
        ListeningExecutorService executor = (ListeningExecutorService) this.executorProvider.get();
        ServiceHandle clockHandle = this.dispatcherProvider;
        Object handlerSet = this.handlerSetProvider.get();
        Clock2 clock = (Clock2) clockHandle.get();
        return LoggerDaggerModule.provideEventDispatcher(eventAuth,
                executor,
                this.sinkProvider,
                (Set) handlerSet,
                clock);
    }
}
