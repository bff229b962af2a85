/*
 * Holds one shared future, already finished with a null result and built when the class loads.
 */
package unnamed;

/** Futures that are already done. */
public final class CompletedFutures {
  public static final Component VOID_RESULT = GmsTasks.immediate(null);

  private CompletedFutures() {}
}
