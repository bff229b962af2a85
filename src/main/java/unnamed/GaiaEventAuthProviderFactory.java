/*
 * A Dagger factory. Each get() reads the provider's value, casts it to Optional2 and hands it to
 * GaiaDaggerModule.provideEventAuthProvider, with no caching here.
 */
package unnamed;

import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule;

import dagger.internal.Factory;

public final class GaiaEventAuthProviderFactory implements Factory {
    private final InstanceProvider provider;

    public GaiaEventAuthProviderFactory(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return GaiaDaggerModule.provideEventAuthProvider((Optional2) this.provider.get());
    }
}
