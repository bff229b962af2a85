/*
 * Dagger factory with two modes. Mode 0 reads an Optional2 extension provider and builds
 * StartupConfigurations through the startup module. Any other mode returns a
 * StartupConfigurationsProvider that wraps the same provider.
 */
package unnamed;

import com.google.android.libraries.performance.primes.metrics.startup.PrimesStartupDaggerModule;

import dagger.internal.Factory;

public final class StartupConfigurationsFactory implements Factory {
    private final int mode;
    private final Provider provider;

    public StartupConfigurationsFactory(Provider provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.mode != 0) {
            return new StartupConfigurationsProvider(this.provider);
        }
        Optional2 metricExtensionProvider = (Optional2) this.provider.get();
        return PrimesStartupDaggerModule.provideStartupConfigurations(metricExtensionProvider);
    }
}
