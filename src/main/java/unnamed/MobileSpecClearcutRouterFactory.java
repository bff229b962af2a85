/*
 * Builds a MobileSpecClearcutRouter from the NVL event data provider that VisualElementsModule
 * supplies and a Map read from the injected provider.
 */
package unnamed;

import com.google.android.apps.userpanel.config.VisualElementsModule;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule;

import dagger.internal.Factory;

import java.util.Map;

public final class MobileSpecClearcutRouterFactory implements Factory {

    private final Provider mapProvider;

    public MobileSpecClearcutRouterFactory(Provider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        NvlEventDataProvider eventDataProvider = VisualElementsModule.provideNvlEventDataProvider();

        Provider mapProvider = this.mapProvider;
        // The provider's value must be a Map; it is read on every get, so each router is built
        // from the provider's current output.
        MobileSpecClearcutRouter router = NvlEventHandlersDaggerModule.provideMobileSpecClearcutRouter(eventDataProvider, (Map) mapProvider.get());

        return router;
    }

}
