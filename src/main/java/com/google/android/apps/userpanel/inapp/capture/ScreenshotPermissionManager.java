package com.google.android.apps.userpanel.inapp.capture;

/**
 * Interface around screenshot permission state manager.
 *
 */
public interface ScreenshotPermissionManager {
  /**
   * Callback contract for permission changes; it declares no methods yet.
   */
  interface PermissionChangeListener {
  }

  /**
   * Result of a screenshot permission request.
   */
  enum ScreenshotPermissionResult {
    /**
     * Permission granted.
     */
    GRANTED,
    /**
     * Permission denied.
     */
    DENIED,
  }
}
