/*
 * Only mode 12 does anything. Every other mode returns at once.
 */
package unnamed;

/**
 * Runs one deferred step; mode picks the step and the target's type.
 */
public final class ResultDispatcher implements Runnable {
  private final Object target;
  private final int value;
  private final int mode;

  public ResultDispatcher(Object target, int value, int mode) {
    this.target = target;
    this.value = value;
    this.mode = mode;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 12:
        // A stage handed off before the first activity existed is marked once it does.
        ColdStartState state = (ColdStartState) this.target;
        // When createdTime is still null, the stage value is dropped, not kept for later. A target
        // that is not a ColdStartState throws ClassCastException.
        if (state.primaryTimes.createdTime != null) {
          state.recordStage(this.value);
        }
        return;
      default:
        return;
    }
  }
}
