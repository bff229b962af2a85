package unnamed;

import android.os.SystemClock;

public final class RateLimiter {
  public static final Clock2 clock = new SystemClockImpl();

  private final Provider limitProvider;
  private final Object lock = new Object();

  private int inc = 0;
  private long lastTimestamp = 0;

  public RateLimiter(Provider limitProvider) {
    this.limitProvider = limitProvider;
  }

  public static RateLimiter createWithLimit(int limit) {
    return new RateLimiter(() -> limit);
  }

  public final void increaseRate() {
    long currentTime = SystemClock.elapsedRealtime();
    synchronized (this.lock) {
      this.inc++;
      // The count restarts only after more than 1000 ms; the increment just made is dropped in
      // that case.
      if (currentTime - this.lastTimestamp > 1000L) {
        this.inc = 0;
        this.lastTimestamp = currentTime;
      }

    }
  }

  /**
   * Returns true when the limit is 0, or when the count has reached the limit and the last window
   * started less than a second ago; returns false otherwise and for an unlimited limit.
   */
  public final boolean tryAcquire() {
    // A limit of 0 blocks everything and Integer.MAX_VALUE blocks nothing.
    int limit = (Integer) limitProvider.get();
    boolean limited = true;
    if (limit != 0) {
      check: {
        if (limit != Integer.MAX_VALUE) {
          long ts;
          synchronized (this.lock) {
            if (this.inc < limit) {
              break check;
            }
            ts = this.lastTimestamp;
          }

          // The time check runs outside the lock, so the window can be reset concurrently.
          if (SystemClock.elapsedRealtime() - ts <= 1000L) {
            return limited;
          }
        }
      }
      limited = false;
    }
    return limited;
  }
}
