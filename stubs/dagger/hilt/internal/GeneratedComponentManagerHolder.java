// Stand-in for Hilt's GeneratedComponentManagerHolder: an Android class (application, activity, service, fragment) that holds its component manager.
package dagger.hilt.internal;

public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
  GeneratedComponentManager<?> componentManager();
}
