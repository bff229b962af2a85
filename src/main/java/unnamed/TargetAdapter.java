/*
 * Keeps a reference to one Target for the loader's use.
 */
package unnamed;

/** Adapts a target to the loader's callbacks. */
public final class TargetAdapter {
  public final Target target;

  public TargetAdapter(Target target) {
    this.target = target;
  }
}
