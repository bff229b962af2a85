/*
 * Dagger factory that creates a new ProtoEventRecorder on each get(), using an executor, a
 * listener set and a ContextHolder pulled from its three providers.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProtoEventRecorderFactory implements Factory {
    private final DependencyProvider executorProvider;
    private final DependencyProvider listenersProvider;
    private final DependencyProvider contextProvider;

    public ProtoEventRecorderFactory(DependencyProvider executorProvider, DependencyProvider listenersProvider, DependencyProvider contextProvider) {
        this.executorProvider = executorProvider;
        this.listenersProvider = listenersProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ProtoEventRecorder get() {
        Executor executor = (Executor) this.executorProvider.get();
        Set listeners = (Set) this.listenersProvider.get();
        // Unlike the other two providers, this one is cast to ContextHolderFactory and its get()
        // is called directly, so a provider of any other class fails with ClassCastException. Each
        // call also builds a fresh ContextHolder.
        ContextHolder contextHolder = ((ContextHolderFactory) this.contextProvider).get();
        return new ProtoEventRecorder(executor, listeners, contextHolder);
    }
}
