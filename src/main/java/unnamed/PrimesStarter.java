/*
 * Holds the Delegate whose start method does the actual starting; the delegate is public and fixed
 * at construction.
 */
package unnamed;

/**
 * Starts performance monitoring through its delegate; only integration builds start it.
 */
public final class PrimesStarter {
  public final Delegate delegate;

  public PrimesStarter(Delegate delegate) {
    this.delegate = delegate;
  }

  /** What start() runs. */
  public interface Delegate {
    void start();
  }
}
