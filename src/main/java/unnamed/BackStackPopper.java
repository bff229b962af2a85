/*
 * Pops the top back-stack record of a FragmentManagerImpl and then notifies registered transition
 * hooks. matches flags the top record's fragments as transitioning and runs executeOpsTogether on
 * the given records. When hooks exist and records is non-empty, it gathers every fragment the
 * records affect and calls each hook's onStart once per fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class BackStackPopper implements ListMatcher {
  final FragmentManagerImpl fragmentManager;

  public BackStackPopper(FragmentManagerImpl fm) {
    this.fragmentManager = fm;
  }

  @Override
  public final boolean matches(ArrayList records, ArrayList isRecordPop) {
    FragmentManagerImpl fragmentManagerImpl = this.fragmentManager;
    if (FragmentManagerImpl.isLoggable(2)) {
      Objects.toString(fragmentManagerImpl.host);
    }
    boolean result;
    // With an empty back stack nothing is popped and the result is false, yet the hook step below
    // still runs if records is non-empty.
    if (fragmentManagerImpl.backStackEntries.isEmpty()) {
      result = false;
    } else {
      ArrayList backStackEntries = fragmentManagerImpl.backStackEntries;
      // The last list entry is the top of the stack; it is kept on the manager as topRecord before
      // its ops are walked.
      fragmentManagerImpl.topRecord = (BackStackRecord) backStackEntries.get(backStackEntries.size() - 1);
      List ops = fragmentManagerImpl.topRecord.ops;
      int size = ops.size();
      for (int i = 0; i < size; i++) {
        // Ops without a fragment are skipped; each other fragment is flagged mTransitioning before
        // executeOpsTogether runs.
        Fragment fragment = ((FragmentOp) ops.get(i)).fragment;
        if (fragment != null) {
          fragment.mTransitioning = true;
        }
      }
      result = fragmentManagerImpl.executeOpsTogether(records, isRecordPop, -1, 0);
    }
    if (!this.fragmentManager.hooks.isEmpty() && records.size() > 0) {
      ((Boolean) isRecordPop.get(records.size() - 1)).booleanValue();
      // A LinkedHashSet drops fragments shared by several records and keeps first-seen order;
      // records touching {A,B} and {A} give {A,B}, so each hook gets two onStart calls, not three.
      Set fragments = new LinkedHashSet<>();
      int recordCount = records.size();
      for (int i = 0; i < recordCount; i++) {
        fragments.addAll(FragmentManagerImpl.getAffectedFragments((BackStackRecord) records.get(i)));
      }
      List hooks = this.fragmentManager.hooks;
      int hookCount = hooks.size();
      for (int i = 0; i < hookCount; i++) {
        FragmentTransitionHook hook = (FragmentTransitionHook) hooks.get(i);
        // each hook is notified once per affected fragment
        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
          iterator.next();
          hook.onStart();
        }
      }
    }
    return result;
  }
}
