// Stand-in for Hilt's ApplicationComponentManager: creates the singleton component once, from the ComponentSupplier, and returns it on every call.
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/*
 * The object the supplier returns is the singleton component (h5's
 * DaggerOnlineInsightsApplication_HiltComponents_SingletonC.SingletonCImpl). The other managers reach
 * their own level through it, so it must implement:
 *   ActivityComponentManager.ActivityComponentBuilderEntryPoint (activityComponentBuilder()),
 *   ServiceComponentManager.ServiceComponentBuilderEntryPoint (serviceComponentBuilder()),
 * plus every *_GeneratedInjector / @EntryPoint interface installed in SingletonComponent.
 */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
  private volatile Object component;
  private final Object componentLock = new Object();
  private final ComponentSupplier componentCreator;

  public ApplicationComponentManager(ComponentSupplier componentCreator) {
    this.componentCreator = componentCreator;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = componentCreator.get();
        }
      }
    }
    return component;
  }
}
