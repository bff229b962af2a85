/*
 * Implements the Dagger Factory contract for AppCaptureStatusManager; its get() returns no
 * instance and ends by throwing.
 */
package com.google.android.apps.userpanel.managers;

import dagger.internal.Factory;

public final class AppCaptureStatusManager_Factory implements Factory<AppCaptureStatusManager> {
  @Override
  public AppCaptureStatusManager get() {
    // Always throws NullPointerException.
    throw null;
  }
}
