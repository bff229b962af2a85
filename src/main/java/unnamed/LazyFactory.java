/*
 * Pairs a static precondition helper with a memoizing wrapper for Source; the public constructor
 * ignores its argument.
 */
package unnamed;

/** Precondition checks and lazily built values. */
public class LazyFactory {
  private LazyFactory() {}

  /** Primes' inert battery metric service (BatteryMetricFactory is the working one). */
  public LazyFactory(byte[] unused) {}

  /** Throws IllegalStateException with the message when the expression is false. */
  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

  /** A source that asks the given one once, on first use, and keeps its value. */
  public static Source create(Source source) {
    return new Source() {
      private boolean done;
      private Object value;

      @Override
      public synchronized Object get() {
        // The done flag, not a null test, marks the first call, so a null value is kept too and
        // the source is asked only once; synchronized keeps two threads from both asking.
        if (!done) {
          value = source.get();
          done = true;
        }
        return value;
      }
    };
  }
}
