/*
 * Abstract record of fragment operations waiting to run, with their animation, breadcrumb,
 * back-stack and shared-element settings. Ops are collected through addOp, and subclasses supply
 * how they run and how they commit.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransaction {

    public int breadCrumbTitleRes;

    public int breadCrumbShortTitleRes;

    /**
     * Ops are kept in the order they were added.
     */
    public final ArrayList ops = new ArrayList();

    public int enterAnim;

    public int exitAnim;

    public int popEnterAnim;

    public int popExitAnim;

    public CharSequence breadCrumbTitle;

    public CharSequence breadCrumbShortTitle;

    public String backStackName;

    public boolean addToBackStack;

    public boolean committed = false;

    public int transition;

    public ArrayList sharedElementSourceNames;

    public ArrayList sharedElementTargetNames;

    ArrayList pendingActions;

    public abstract void execute();

    public abstract void executeOps();

    public void doAddOp(int containerViewId, Fragment fragment, String tag) {
        throw null;
    }

    /**
     * The current animation ids are copied into the op when it is added. Changing enterAnim and
     * the other ids later affects only ops added after that point.
     */
    public final void addOp(FragmentOp op) {
        ops.add(op);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
    }

    public final void add(Fragment fragment, String tag) {
        // Uses 0 as the container view id.
        doAddOp(0, fragment, tag);
    }

    public abstract int commitOps();

    public final int commit() {
        // Returns whatever int commitOps produces.
        return commitOps();
    }

    public final void checkAddToBackStack() {
        // Throws IllegalStateException once addToBackStack is already true.
        if (this.addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }

    public final void disallowAddToBackStack() {
        // Only sets committed; addToBackStack is left unchanged.
        committed = true;
    }
}
