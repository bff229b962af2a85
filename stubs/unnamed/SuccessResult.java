// Stand-in for WorkManager's Result.success() under the ads workers' name.
package unnamed;

public final class SuccessResult extends WorkResult {
  public SuccessResult() {
    super("SUCCESS");
  }
}
