/*
 * Callback that notifyListeners calls, in turn, on each listener in the manager's listeners set.
 */
package com.google.android.apps.userpanel.activations;

/** Told when the activation tasks or their states may have changed. */
public interface ActivationManagerChangeListener {
  void onActivationChanged();
}
