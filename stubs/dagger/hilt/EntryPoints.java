// Stand-in for Hilt's EntryPoints: casts a component (or the component of a holder/application context) to an entry-point interface.
package dagger.hilt;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
  private EntryPoints() {}

  public static <T> T get(Object component, Class<T> entryPoint) {
    if (component instanceof GeneratedComponent) {
      return entryPoint.cast(component);
    }
    if (component instanceof GeneratedComponentManager) {
      return entryPoint.cast(((GeneratedComponentManager<?>) component).generatedComponent());
    }
    // A plain context (a service's or a worker's) reaches the singleton component through its application.
    if (component instanceof Context) {
      // Hilt's own EntryPoints.get throws here instead of following a Context to its application.
      Context app = ((Context) component).getApplicationContext();
      if (app != null && app != component) {
        return get(app, entryPoint);
      }
    }
    throw new IllegalStateException(String.format(
        "Given component holder %s does not implement %s or %s",
        component == null ? null : component.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
  }
}
