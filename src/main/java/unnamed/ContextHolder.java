/*
 * Keeps the Context given at construction and exposes it as a ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements ContextProvider {
    public final Context context;

    @Injectable
    public ContextHolder(Context context) {
        this.context = context;
    }
}
