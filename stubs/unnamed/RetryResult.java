// Stand-in for WorkManager's Result.retry() under the ads workers' name.
package unnamed;

public final class RetryResult extends WorkResult {
  public RetryResult() {
    super("RETRY");
  }
}
