/*
 * Wraps a call to the manager's package-private notifyListeners in a Runnable, so the change
 * notice can be handed to anything that runs Runnables later instead of being sent at once.
 */
package com.google.android.apps.userpanel.activations;

/** Tells the activation manager's listeners that the activations changed. */
public final class ActivationManager$$ExternalSyntheticLambda1 implements Runnable {
  /**
   * The manager whose listeners are told; fixed at construction.
   */
  private final ActivationManager activationManager;

  public ActivationManager$$ExternalSyntheticLambda1(ActivationManager activationManager) {
    this.activationManager = activationManager;
  }

  @Override
  public final void run() {
    activationManager.notifyListeners();
  }
}
