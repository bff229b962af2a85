// Stand-in for Flutter's ActivityPluginBinding: the attached activity and the plugins' activity-result listeners.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

public class ActivityPluginBinding {
  private final Activity activity;
  private final List<PluginRegistry.ActivityResultListener> listeners = new ArrayList<>();

  public ActivityPluginBinding(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }

  public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
    listeners.add(listener);
  }

  public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
    listeners.remove(listener);
  }

  /** Offers the result to each listener until one handles it. */
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(listeners)) {
      // Stops at the first true; Flutter's engine binding calls every listener and returns whether
      // any took it.
      if (listener.onActivityResult(requestCode, resultCode, data)) {
        return true;
      }
    }
    return false;
  }
}
