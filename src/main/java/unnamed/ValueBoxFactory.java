/*
 * Dagger factory that, on each get, takes an Optional2 from the provider and wraps it in a new
 * ValueBox, with no caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueBoxFactory implements Factory {

    private final Provider provider;

    public ValueBoxFactory(Provider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final ValueBox get() {
        Optional2 source = (Optional2) this.provider.get();
        return new ValueBox(source);
    }
}
