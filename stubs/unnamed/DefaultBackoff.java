// Stand-in for the retry library's default backoff: exponential from 250 ms.
package unnamed;

public final class DefaultBackoff implements Backoff {
  private static final long INITIAL_MILLIS = 250L;

  @Override
  public long delayMillis(int retry) {
    return INITIAL_MILLIS << Math.min(retry - 1, 10);
  }
}
