package com.google.android.apps.userpanel.simplelogin;

/** A listener for connectivity changes on the Google Router. */
public interface GoogleRouterStateChangeListener {
  /**
   * Carries no state; listeners must read the new state themselves.
   */
  void onStateChanged();
}
