// Stand-in for Flutter's ActivityControlSurface: links an activity to the engine's plugins.
package io.flutter.embedding.engine.plugins.activity;

import android.content.Intent;

import io.flutter.embedding.android.ExclusiveAppComponent;

public interface ActivityControlSurface {
  /** The lifecycle is the activity's; the stand-in does not observe it. */
  void attachToActivity(ExclusiveAppComponent<?> appComponent, Object lifecycle);

  void detachFromActivity();

  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
