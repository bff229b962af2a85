/*
 * Returns each callable or function unchanged, so wrapping has no effect on when, where or how the
 * work runs.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Carries the current trace into work run later; without tracing it gives the work unchanged. */
public final class TraceContext {
  private TraceContext() {}

  public static Callable wrapCallable(Callable callable) {
    return callable;
  }

  public static FutureFunction wrapFunction(FutureFunction function) {
    return function;
  }
}
