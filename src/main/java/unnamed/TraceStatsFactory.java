/*
 * Delegates straight to TimeSnapshot.now, so each call returns what that gives at the moment of
 * calling.
 */
package unnamed;

/**
 * Takes the time snapshots that the cold start trace records.
 */
public final class TraceStatsFactory {
  private TraceStatsFactory() {}

  public static TimeSnapshot create() {
    return TimeSnapshot.now();
  }
}
