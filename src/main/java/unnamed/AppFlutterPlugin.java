/*
 * Both engine callbacks are empty, so attaching or detaching this plugin changes no state and
 * registers no channel.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The app's own plugin, added to every page's engine; the app's channels are registered by each
 * page instead, so it holds nothing of its own.
 */
public final class AppFlutterPlugin implements FlutterPlugin {
  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {}

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {}
}
