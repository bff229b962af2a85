// Stand-in for Guava's SmoothRateLimiter (bursty), under its short name: the state that the inlined acquire and set-rate code reads and writes.
package unnamed;

public class hru {
  /** Stored permits. */
  public double a;
  /** Largest number of stored permits. */
  public double maxPermits;
  /** Stable interval between permits, in microseconds. */
  public double c;
  /** Time the next permit is free, in stopwatch microseconds. */
  public long d;
  /** The stopwatch; d() reads its microseconds. */
  public final Stopwatch e;
  private final Object mutex = new Object();

  public hru(Stopwatch stopwatch) {
    this.e = stopwatch;
  }

  /** The lock of every change. */
  public final Object a() {
    return mutex;
  }

  /** Brings the stored permits up to nowMicros. */
  public final void b(long nowMicros) {
    if (nowMicros > d) {
      double newPermits = c > 0.0 ? (nowMicros - d) / c : 0.0;
      a = Math.min(maxPermits, a + newPermits);
      d = nowMicros;
    }
  }

  /** Microseconds since the stopwatch was made. */
  public static final class Stopwatch {
    private final long startNanos = System.nanoTime();

    public final long d() {
      return (System.nanoTime() - startNanos) / 1000L;
    }
  }
}
