/*
 * Each store owns its own SharedStorage, made when the store is built; packageName is left for
 * callers to set.
 */
package unnamed;

/** The flags of one package, kept as a local snapshot over shared storage. */
public class FlagSnapshotStore {
  public SharedStorage sharedStorage = new SharedStorage();
  public String packageName;

  public void refreshLocalSnapshot() {
  }

  /** The storage the snapshot is read from. */
  public static class SharedStorage {
    public boolean isUpToDate() {
      return true;
    }
  }
}
