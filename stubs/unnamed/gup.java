// Stand-in for Guava's Stopwatch under its short name: c() makes a started one, a(unit) reads the time elapsed since.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class gup {
  private final long startNanos = System.nanoTime();

  private gup() {}

  /** A stopwatch started now. */
  public static gup c() {
    return new gup();
  }

  /** The time elapsed since the start, in the given unit. */
  public final long a(TimeUnit unit) {
    return unit.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
  }
}
