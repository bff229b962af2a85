// Stand-in for Hilt's BroadcastReceiverComponentManager: receivers are injected straight from the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponentManager;

/*
 * No builder for this level: the singleton component itself implements the receivers'
 * *_GeneratedInjector interfaces (e.g. SimpleLoginRequiredReceiver_GeneratedInjector.injectReceiver(...)).
 */
public final class BroadcastReceiverComponentManager {
  private BroadcastReceiverComponentManager() {}

  public static Object generatedComponent(Context context) {
    Context application = context.getApplicationContext();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
              + (application == null ? null : application.getClass()));
    }
    return ((GeneratedComponentManager<?>) application).generatedComponent();
  }
}
