// Stand-in for Flutter's FlutterView: a plain view that remembers the engine it is attached to; it renders nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
  private FlutterEngine flutterEngine;

  public FlutterView(Context context) {
    super(context);
  }

  public void attachToFlutterEngine(FlutterEngine flutterEngine) {
    this.flutterEngine = flutterEngine;
  }

  public void detachFromFlutterEngine() {
    this.flutterEngine = null;
  }

  public FlutterEngine getAttachedFlutterEngine() {
    return flutterEngine;
  }
}
