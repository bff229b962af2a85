// Stand-in for Flutter's FlutterMain: the engine's one-time setup (nothing to load here) and the asset bundle path.
package io.flutter.view;

import android.content.Context;

public final class FlutterMain {
  private FlutterMain() {}

  public static void startInitialization(Context applicationContext) {}

  /**
   * Never throws; Flutter's demands the main thread.
   */
  public static void ensureInitializationComplete(Context applicationContext, String[] args) {}

  public static String findAppBundlePath(Context applicationContext) {
    return "flutter_assets";
  }
}
