/*
 * An add or remove step: cmd is ADD (1) or REMOVE (3). The fragment, tag and container id are
 * fixed at construction, while the four animation fields stay mutable and start at 0.
 */
package unnamed;

import android.support.v4.app.Fragment;

/** One step of a fragment transaction: add the fragment (with tag and container) or remove it. */
public final class FragmentOp {
  public static final int ADD = 1;
  public static final int REMOVE = 3;

  public final int cmd;
  public final Fragment fragment;
  public final String tag;
  public final int containerId;
  public int enterAnim;
  public int exitAnim;
  public int popEnterAnim;
  public int popExitAnim;

  public FragmentOp(int cmd, Fragment fragment, String tag, int containerId) {
    this.cmd = cmd;
    this.fragment = fragment;
    this.tag = tag;
    this.containerId = containerId;
  }
}
