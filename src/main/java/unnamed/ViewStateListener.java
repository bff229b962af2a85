/*
 * Listens to a ViewOwner's fade animation. On start it makes the view visible and refreshes the
 * parent if that parent is a View. On end it restores full alpha, removes itself as listener and
 * clears the owner's fadeAnimation reference.
 */
package unnamed;

import android.view.View;

final class ViewStateListener extends ViewAnimationListener {
    final ViewOwner owner;

    public ViewStateListener(ViewOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        this.owner.view.setVisibility(View.VISIBLE);
        if (this.owner.view.getParent() instanceof View) {
            ViewHelper.refresh((View) this.owner.view.getParent());
        }
    }

    @Override
    public final void onEnd() {
        this.owner.view.setAlpha(1.0f);
        this.owner.fadeAnimation.setListener(null);
        this.owner.fadeAnimation = null;
    }
}
