// Stand-in for Cast's analytics: events are dropped.
package unnamed;

public final class CastAnalytics {
  private CastAnalytics() {}

  public static void logEvent(CastAnalyticsEvent event) {}
}
