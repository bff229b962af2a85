/*
 * Records add and remove ops in a list. commitOps runs them at once on the FragmentManagerImpl in
 * the order recorded, and hands out ids from one counter shared by all records.
 */
package unnamed;

import android.support.v4.app.Fragment;

/** The transaction a fragment manager hands out (androidx BackStackRecord): ops run in order on commit. */
public final class BackStackRecord extends FragmentTransaction {
  /**
   * Static, so ids rise across every record: the first commit anywhere gives 0 and the next gives
   * 1.
   */
  private static int nextId;
  private final FragmentManagerImpl manager;

  public BackStackRecord(FragmentManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public void doAddOp(int containerViewId, Fragment fragment, String tag) {
    addOp(new FragmentOp(FragmentOp.ADD, fragment, tag, containerViewId));
  }

  public final BackStackRecord add(int containerViewId, Fragment fragment) {
    doAddOp(containerViewId, fragment, null);
    return this;
  }

  public final BackStackRecord remove(Fragment fragment) {
    addOp(new FragmentOp(FragmentOp.REMOVE, fragment, null, 0));
    return this;
  }

  @Override
  public void execute() {
    executeOps();
  }

  @Override
  public void executeOps() {
    for (Object o : ops) {
      FragmentOp op = (FragmentOp) o;
      // Any op that is not ADD is run as a remove.
      if (op.cmd == FragmentOp.ADD) {
        manager.add(op.fragment, op.tag, op.containerId);
      } else {
        manager.remove(op.fragment);
      }
    }
  }

  /** Runs at once (not posted) and returns the transaction's id. */
  @Override
  public int commitOps() {
    // A record commits only once; a second call throws before any op runs again.
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
    execute();
    return nextId++;
  }
}
