/*
 * Subclasses must implement start and stop; reversible ones override both reverse and
 * isReversible, which by default do nothing and return false.
 */
package unnamed;

/** One transition of an animated state-list drawable: started, stopped and, where it can be, reversed. */
abstract class FrameTransition {
  public abstract void start();

  public abstract void stop();

  /** Runs the transition backwards; only transitions that say they are reversible do so. */
  public void reverse() {}

  public boolean isReversible() {
    return false;
  }
}
