/*
 * Dagger factory that produces an optional which, when present, wraps the provided value together
 * with a task scope. The mode fixed at construction decides the wrapping. A nonzero mode
 * transforms the optional through a scope-bound function, while zero builds a CallbackSet around
 * the present ResultGetter.
 */
package unnamed;

import dagger.internal.Factory;

public final class OptionalProviderFactory implements Factory {
  private final ServiceHandle optionalProvider;
  private final ServiceHandle eventsProvider;
  private final int mode;

  public OptionalProviderFactory(ServiceHandle optionalProvider, ServiceHandle eventsProvider, int i) {
    this.mode = i;
    this.optionalProvider = optionalProvider;
    this.eventsProvider = eventsProvider;
  }

  public final Optional2 createOptional() {
    if (this.mode != 0) {
      Optional2 optional = (Optional2) optionalProvider.get();
      TaskScope scope = ((TaskScopeProvider) eventsProvider).get();
      optional.getClass();
      ScopeBinding wrapper = new ScopeBinding(scope, 10);
      return optional.transform(new FunctionWrapper(wrapper, 12));
    } else {
      Optional2 optional = (Optional2) optionalProvider.get();
      TaskScope scope = ((TaskScopeProvider) eventsProvider).get();
      optional.getClass();
      // An absent source optional yields the shared empty instance rather than a new one.
      return optional.isPresent() ? Optional2.of(
              new CallbackSet((ResultGetter) optional.get(), scope, null)) : EmptyOptional.INSTANCE;
    }
  }

  @Override
  public final Object get() {
    return mode != 0 ? createOptional() : createOptional();
  }
}
