/*
 * Declares one inject method that takes an AppLevelPrivacyControlsActivity instance.
 */
package com.google.android.apps.userpanel.activities;

public interface AppLevelPrivacyControlsActivity_GeneratedInjector {
  void inject(AppLevelPrivacyControlsActivity appLevelPrivacyControlsActivity);
}
