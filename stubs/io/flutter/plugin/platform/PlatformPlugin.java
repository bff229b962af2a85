// Stand-in for Flutter's PlatformPlugin: would apply Dart's system-UI requests to the activity; plain here.
package io.flutter.plugin.platform;

import android.app.Activity;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class PlatformPlugin {
  private final Activity activity;
  private final PlatformChannel platformChannel;

  public PlatformPlugin(Activity activity, PlatformChannel platformChannel) {
    this.activity = activity;
    this.platformChannel = platformChannel;
  }

  /**
   * Empty; Flutter's reapplies the system UI mode Dart last set.
   */
  public void updateSystemUiOverlays() {}

  public void destroy() {}
}
