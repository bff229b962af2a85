/*
 * Holds an injected context and dependency as plain Object fields. One constructor takes a Context
 * with a Provider, the other a ModuleContext with a Lazy.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

public final class ContextAndProvider {
  @Inject
  public ContextAndProvider(Context context, Provider provider) {
    this.context = context;
    this.dependency = provider;
  }

  @Inject
  public ContextAndProvider(ModuleContext moduleContext, Lazy lazy) {
    this.context = moduleContext;
    this.dependency = lazy;
  }

  public final Object context;
  public final Object dependency;
}
