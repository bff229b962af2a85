/*
 * Provider that builds a new EventLoggerFactoryImpl on every get call. Each constructor argument
 * is pulled from its InstanceProvider at that moment and cast to the parameter type, so whether
 * arguments are shared between calls depends on those providers. The ExecutorFactory argument is
 * not injected: each call creates a fresh DefaultExecutorFactory. A provider whose value has the
 * wrong type fails with ClassCastException inside get, not at construction.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Random;

public final class EventLoggerFactoryImplFactory implements Factory {
    private final InstanceProvider contextProvider;
    /**
     * Its value is cast to Account and passed as the account argument, whatever the field is
     * called.
     */
    private final InstanceProvider threadStoreProvider;
    /**
     * Unlike the others, this one is cast to ChannelStoreProvider and its typed get is called, so
     * it must be that class.
     */
    private final InstanceProvider channelStoreProvider;
    private final InstanceProvider clockProvider;
    private final InstanceProvider senderProvider;
    private final InstanceProvider sessionFactoryProvider;
    private final InstanceProvider configSourceProvider;
    private final InstanceProvider tokenStoreProvider;
    private final InstanceProvider idGeneratorProvider;
    private final InstanceProvider randomProvider;

    public EventLoggerFactoryImplFactory(InstanceProvider contextProvider, InstanceProvider threadStoreProvider, InstanceProvider channelStoreProvider, InstanceProvider clockProvider, InstanceProvider senderProvider, InstanceProvider sessionFactoryProvider, InstanceProvider configSourceProvider, InstanceProvider tokenStoreProvider, InstanceProvider idGeneratorProvider, InstanceProvider randomProvider) {
        this.contextProvider = contextProvider;
        this.threadStoreProvider = threadStoreProvider;
        this.channelStoreProvider = channelStoreProvider;
        this.clockProvider = clockProvider;
        this.senderProvider = senderProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.configSourceProvider = configSourceProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.idGeneratorProvider = idGeneratorProvider;
        this.randomProvider = randomProvider;
    }

    @Override
    public final Object get() {
        return new EventLoggerFactoryImpl((Context) this.contextProvider.get(), (Account) this.threadStoreProvider.get(), ((ChannelStoreProvider) this.channelStoreProvider).get(), (Clock2) this.clockProvider.get(), (Sender) this.senderProvider.get(), (SessionFactory) this.sessionFactoryProvider.get(), (ConfigSource) this.configSourceProvider.get(), (ClearcutTokenStore) this.tokenStoreProvider.get(), (IdGenerator) this.idGeneratorProvider.get(), new DefaultExecutorFactory(), (Random) this.randomProvider.get());
    }
}
