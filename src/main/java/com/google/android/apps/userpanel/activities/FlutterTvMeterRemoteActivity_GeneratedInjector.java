/*
 * Injects FlutterTvMeterRemoteActivity's fields, once, from its base class's context-available
 * listener.
 */
package com.google.android.apps.userpanel.activities;

public interface FlutterTvMeterRemoteActivity_GeneratedInjector {
  void inject(FlutterTvMeterRemoteActivity activity);
}
