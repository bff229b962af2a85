/*
 * Provider that wraps the ThreadStore from a ThreadStoreProvider in a new FallbackThreadStore on
 * each get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class FallbackThreadStoreFactory implements Factory {
    private final InstanceProvider threadStoreProvider;

    public FallbackThreadStoreFactory(InstanceProvider threadStoreProvider) {
        this.threadStoreProvider = threadStoreProvider;
    }

    @Override
    public final Object get() {
        ThreadStore store = ((ThreadStoreProvider) this.threadStoreProvider).get();
        return new FallbackThreadStore(store);
    }
}
