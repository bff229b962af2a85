/*
 * Holds one millisecond reading; now uses elapsedRealtime, which counts time in deep sleep and
 * ignores wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

/**
 * One point in time, taken from the elapsed realtime clock in milliseconds.
 */
public final class TimeSnapshot {
  public final long timestamp;

  public TimeSnapshot(long timestamp) {
    this.timestamp = timestamp;
  }

  public static TimeSnapshot now() {
    return new TimeSnapshot(SystemClock.elapsedRealtime());
  }
}
