// Stand-in for Guava's SmoothRateLimiter (bursty): the state that the inlined acquire and set-rate code reads and writes.
package unnamed;

public class SmoothRateLimiter {
  /** Stored permits. */
  public double storedPermits;
  /** Largest number of stored permits. */
  public double maxPermits;
  /** Stable interval between permits, in microseconds. */
  public double stableIntervalMicros;
  /** Time the next permit is free, in stopwatch microseconds. */
  public long nextFreeMicros;
  /** The stopwatch; readMicros() reads its microseconds. */
  public final Stopwatch stopwatch;
  private final Object mutex = new Object();

  public SmoothRateLimiter(Stopwatch stopwatch) {
    this.stopwatch = stopwatch;
  }

  /** The lock of every change. */
  public final Object mutex() {
    return mutex;
  }

  /** Brings the stored permits up to nowMicros. */
  public final void resync(long nowMicros) {
    if (nowMicros > nextFreeMicros) {
      // A zero interval adds no permits here; Guava divides by it, which fills storedPermits to
      // maxPermits.
      double newPermits =
          stableIntervalMicros > 0.0 ? (nowMicros - nextFreeMicros) / stableIntervalMicros : 0.0;
      storedPermits = Math.min(maxPermits, storedPermits + newPermits);
      nextFreeMicros = nowMicros;
    }
  }

  /** Microseconds since the stopwatch was made. */
  public static final class Stopwatch {
    private final long startNanos = System.nanoTime();

    public final long readMicros() {
      return (System.nanoTime() - startNanos) / 1000L;
    }
  }
}
