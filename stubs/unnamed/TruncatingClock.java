// Stand-in for the logging library's truncating clock: the given clock's times (not truncated here).
package unnamed;

import j$.time.Instant;

public final class TruncatingClock implements Clock2 {
  private final Clock2 clock;

  public TruncatingClock(Clock2 clock) {
    this.clock = clock;
  }

  @Override
  public long elapsedRealtime() {
    return this.clock.elapsedRealtime();
  }

  @Override
  public long elapsedRealtimeNanos() {
    return this.clock.elapsedRealtimeNanos();
  }

  @Override
  public Instant now() {
    return this.clock.now();
  }
}
