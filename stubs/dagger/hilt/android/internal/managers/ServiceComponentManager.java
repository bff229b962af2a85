// Stand-in for Hilt's ServiceComponentManager: builds a service's component from the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Service;
import dagger.hilt.internal.GeneratedComponentManager;

/*
 * What the hand-written component must implement for this level:
 * - the singleton component (what the application's generatedComponent() returns) implements
 *   ServiceComponentManager.ServiceComponentBuilderEntryPoint:
 *     ServiceComponentBuilder serviceComponentBuilder();   // a fresh builder per call
 * - ServiceComponentBuilder: service(Service) keeps the service and returns the builder;
 *   build() returns the service component (implementing the services' *_GeneratedInjector interfaces,
 *   e.g. SimpleLoginService_GeneratedInjector.injectService(...)).
 */
public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

  /** Implemented by the singleton component. */
  public interface ServiceComponentBuilderEntryPoint {
    ServiceComponentBuilder serviceComponentBuilder();
  }

  /** Builds one service component. */
  public interface ServiceComponentBuilder {
    ServiceComponentBuilder service(Service service);

    Object build();
  }

  private final Service service;
  private Object component;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      component = createComponent();
    }
    return component;
  }

  private Object createComponent() {
    Object application = service.getApplication();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt service must be attached to an @HiltAndroidApp Application. Found: "
              + (application == null ? null : application.getClass()));
    }
    Object singleton = ((GeneratedComponentManager<?>) application).generatedComponent();
    return ((ServiceComponentBuilderEntryPoint) singleton).serviceComponentBuilder().service(service).build();
  }
}
