// Stand-in for Flutter's v1 PluginRegistry: asks whether a plugin is registered, and the activity-result listener.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
  boolean hasPlugin(String pluginKey);

  interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
  }
}
