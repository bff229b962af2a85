/*
 * Builds a new ContextHolder on every get() call. It casts whatever the wrapped provider returns
 * to Context, so a value of any other type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory {
    private final DependencyProvider contextProvider;

    public ContextHolderFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextHolder get() {
        Object context = this.contextProvider.get();
        return new ContextHolder((Context) context);
    }
}
