/*
 * Dagger factory that builds a new OnlineInsightsFetcher on each get call. It casts several
 * handles to concrete provider types, so each binding must be of that type or get throws
 * ClassCastException. A fresh ExecutorFactory is passed in the event logger slot. The fetcher
 * provider handle is passed through unresolved.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.userpanel.onlineinsightspanel.DaggerOnlineInsightsApplication_HiltComponents_SingletonC;

import dagger.internal.Factory;

public final class OnlineInsightsFetcherFactory implements Factory {
    private final ServiceHandle configProvider;
    private final ServiceHandle dispatcherProvider;
    private final ServiceHandle clockProvider;
    private final ServiceHandle contextProvider;
    private final ServiceHandle optionalProvider;
    private final ServiceHandle fetcherProvider;

    public OnlineInsightsFetcherFactory(ServiceHandle configProvider, ServiceHandle dispatcherProvider,
                                        ServiceHandle clockProvider, ServiceHandle contextProvider,
                                        ServiceHandle optionalProvider, ServiceHandle fetcherProvider) {
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.optionalProvider = optionalProvider;
        this.fetcherProvider = fetcherProvider;
    }

    @Override
    public final Object get() {
        NotificationConfig config = (NotificationConfig) this.configProvider.get();
        CoroutineContext dispatcher = ((TaskContextProvider) this.dispatcherProvider).get();
        Clock2 clock = (Clock2) ((ClockFactory) this.clockProvider).get();
        // The context arrives untyped and is cast to Context only when the fetcher is constructed.
        Object context = this.contextProvider.get();

        ExecutorFactory factory = new ExecutorFactory();

        DaggerOnlineInsightsApplication_HiltComponents_SingletonC.PresentGuavaOptionalInstanceProvider optionalProvider = (DaggerOnlineInsightsApplication_HiltComponents_SingletonC.PresentGuavaOptionalInstanceProvider) this.optionalProvider;
        Optional2 optional = optionalProvider.get();

        // The flag value is read and discarded; it does not affect which fetcher is built.
        FeatureFlags.enabled().booleanValue();

        return new OnlineInsightsFetcher(config, dispatcher, clock, (Context) context, factory, optional, this.fetcherProvider);
    }
}
