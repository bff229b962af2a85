/*
 * Called once from Hilt_FlutterMainActivity's context-available listener, which casts the
 * component to this type.
 */
package com.google.android.apps.userpanel.activities;

/**
 * Component entry point that injects the home screen's fields.
 */
public interface FlutterMainActivity_GeneratedInjector {
  void inject(FlutterMainActivity activity);
}
