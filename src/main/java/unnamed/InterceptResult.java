/*
 * An immutable pair. The constructor can also express "not intercepted", which of() never does.
 */
package unnamed;

/** What a thread interceptor decided: whether the thread is kept from being shown, and why. */
public final class InterceptResult {
  public final boolean intercepted;
  public final InterceptOutcome outcome;

  public InterceptResult(boolean intercepted, InterceptOutcome outcome) {
    this.intercepted = intercepted;
    this.outcome = outcome;
  }

  /** The thread is intercepted for the given reason. */
  public static InterceptResult of(InterceptOutcome outcome) {
    return new InterceptResult(true, outcome);
  }
}
