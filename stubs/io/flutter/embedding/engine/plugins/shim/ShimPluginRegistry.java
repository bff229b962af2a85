// Stand-in for Flutter's ShimPluginRegistry: answers whether the engine already holds a plugin of the named class.
package io.flutter.embedding.engine.plugins.shim;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.PluginRegistry;

public class ShimPluginRegistry implements PluginRegistry {
  private final FlutterEngine flutterEngine;

  public ShimPluginRegistry(FlutterEngine flutterEngine) {
    this.flutterEngine = flutterEngine;
  }

  @Override
  public boolean hasPlugin(String pluginKey) {
    try {
      // Reads the key as a class name; Flutter's shim checks only keys passed to registrarFor.
      Class<?> pluginClass = Class.forName(pluginKey);
      return FlutterPlugin.class.isAssignableFrom(pluginClass)
          && flutterEngine.getPlugins().has(pluginClass.asSubclass(FlutterPlugin.class));
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
