// Stand-in for the retry library's backoff policy: the wait before each retry.
package unnamed;

public interface Backoff {
  /** Wait in milliseconds before retry number {@code retry} (1 for the first retry). */
  long delayMillis(int retry);
}
