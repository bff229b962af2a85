/*
 * Mutable lifecycle timestamps and the simple class name for one tracked activity, shared across
 * threads.
 */
package unnamed;

public final class ScreenTimings {
    volatile TimeSnapshot resumedTime;
    public volatile TimeSnapshot createdTime;
    volatile TimeSnapshot startedTime;
    volatile TimeSnapshot endTime;
    volatile String activityName;
}
