/*
 * Builds one of three objects on each get() call, picking by the kind fixed at construction and
 * pulling arguments from two providers; kind 0 yields a LocalUriImageFetcher, kind 1 an ejn,
 * anything else an IntegrityClient.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class LocalUriFetcherFactory implements Factory {
    /**
     * Chooses the branch in get(): 0, 1, or the default for every other value.
     */
    private final int kind;
    private final Provider firstDependency;
    private final Provider secondDependency;

    public LocalUriFetcherFactory(Provider p1, Provider p2, int kind) {
        this.kind = kind;
        this.firstDependency= p1;
        this.secondDependency= p2;
    }

    @Override
    public Object get() {
        Object o;
        switch (this.kind) {
            case 0: 
                o= firstDependency.get();
                o= new LocalUriImageFetcher((Context)o, (FallbackFetcher)this.secondDependency.get());
                return o;
            case 1:
                Provider  p1= this.firstDependency;
                // Unlike the other branches, the Context here comes from the second provider and
                // the ConfigSource from the first.
                o= secondDependency.get();
                // A new ExecutorFactory is created on every call instead of coming from a
                // provider.
                o= new ejn((Context)o, (ConfigSource)p1.get(),
                        new ExecutorFactory());
                return o;
            // Any kind other than 0 or 1, including negatives, lands here.
            default:
                o= firstDependency.get();
                o= new IntegrityClient((Context)o, (IntegrityClient)this.secondDependency.get());
                return o;
        }
    }

    // The byte array only tells this overload apart; it takes the dependencies in swapped order.
    public LocalUriFetcherFactory(Provider p2, Provider p1, int kind, byte[] overloadMarker) {
        this.kind = kind;
        this.secondDependency = p2;
        this.firstDependency = p1;
    }

}
