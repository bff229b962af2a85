/*
 * Base for FlutterTvMeterRemoteActivity that injects it once, on the first context-available
 * callback, through FlutterTvMeterRemoteActivity_GeneratedInjector. The component comes from an
 * ActivityComponentManager built on first use inside a synchronized method.
 */
package com.google.android.apps.userpanel.activities;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Base for the TV meter remote page: injects its fields once the context is ready. */
abstract class Hilt_FlutterTvMeterRemoteActivity extends BaseFlutterActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Not volatile; every read and write happens inside the synchronized componentManager.
   */
  private ActivityComponentManager componentManager;
  private boolean injected;

  Hilt_FlutterTvMeterRemoteActivity() {
    // In a lambda, this is the activity itself, so the cast to FlutterTvMeterRemoteActivity needs
    // no qualified outer reference.
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((FlutterTvMeterRemoteActivity_GeneratedInjector) generatedComponent())
            .inject((FlutterTvMeterRemoteActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }
}
