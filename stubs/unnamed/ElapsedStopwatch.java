// Stand-in for Guava's Stopwatch: createStarted() makes a started one, elapsed(unit) reads the time elapsed since.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedStopwatch {
  private final long startNanos = System.nanoTime();

  private ElapsedStopwatch() {}

  /** A stopwatch started now. */
  public static ElapsedStopwatch createStarted() {
    return new ElapsedStopwatch();
  }

  /** The time elapsed since the start, in the given unit. */
  public final long elapsed(TimeUnit unit) {
    return unit.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
  }
}
