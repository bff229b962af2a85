/*
 * Each updater owns one RefreshTask; start hands back GmsTasks.immediate(null), typed only as
 * Object.
 */
package unnamed;

/** Updates flags through its refresh task. */
public class FlagUpdater {
  public RefreshTask refreshTask = new RefreshTask();

  /** Starts a refresh and gives its future. */
  public static class RefreshTask {
    public Object start() {
      return GmsTasks.immediate(null);
    }
  }
}
