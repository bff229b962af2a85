/*
 * Adapts support action mode callbacks to an inner callback that takes android.view.ActionMode,
 * kept inside a CallbackWrapper, and keeps the owning ActionModeOwner's views in step. Each
 * override converts the SupportActionMode, and the menu or item where there is one, through the
 * wrapper's toActionMode and toMenu helpers, then forwards the call. Teardown in
 * onDestroyActionMode runs in a fixed order: it notifies the inner callback, cancels the pending
 * hide runnable, fades out the action mode view, clears owner.actionMode, refreshes the content
 * view and finally calls onActionModeFinished.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class ActionModeCallbackWrapper implements ActionModeCallback {

    final ActionModeOwner owner;
    private final ActionModeCallback callback;

    public ActionModeCallbackWrapper(ActionModeOwner owner, ActionModeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        // The wrapped callback must be a CallbackWrapper; each override casts it, so any other
        // ActionModeCallback throws ClassCastException.
        CallbackWrapper callbackWrapper = (CallbackWrapper) this.callback;

        ActionMode compatMode = callbackWrapper.toActionMode(mode);
        callbackWrapper.callback.onDestroyActionMode(compatMode);

        ActionModeOwner owner = this.owner;
        // The hide runnable is removed from the decor view only when a popup window exists.
        if (owner.popupWindow != null) {
            owner.window.getDecorView().removeCallbacks(this.owner.hideRunnable);
        }

        owner = this.owner;
        if (owner.actionModeView != null) {
            owner.cleanUp();
            owner = this.owner;
            // Fades actionModeView to alpha 0 and stores that animator on the owner, so the
            // DismissListener built from this wrapper is attached to the stored animator.
            TextViewHelper animator = PaddingAttrs.animate(owner.actionModeView);
            animator.alpha(0.0f);
            owner.animator = animator;

            this.owner.animator.setListener(new DismissListener(this));
        }

        owner = this.owner;
        // actionMode is cleared before the content view refresh and the finished callback, which
        // both run after it.
        owner.actionMode = null;

        ViewUtils.refresh(owner.contentView);
        this.owner.onActionModeFinished();
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        CallbackWrapper callbackWrapper = (CallbackWrapper) this.callback;

        Context context = callbackWrapper.context;
        ActionMode actionMode = callbackWrapper.toActionMode(mode);
        // The item must be a SupportMenuItem; it is wrapped with the CallbackWrapper's context,
        // and the inner callback's result is returned unchanged.
        SupportMenuItemWrapper menuItemWrapper = new SupportMenuItemWrapper(context, (SupportMenuItem) item);

        boolean bl = callbackWrapper.callback.onActionItemClicked(actionMode, menuItemWrapper);

        return bl;
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, Menu menu) {
        CallbackWrapper callbackWrapper = (CallbackWrapper) this.callback;

        ActionMode compatMode = callbackWrapper.toActionMode(mode);
        Menu wrapper = callbackWrapper.toMenu(menu);

        boolean bl = callbackWrapper.callback.onCreateActionMode(compatMode, wrapper);

        return bl;
    }

    @Override
    public final void onPrepareActionMode(SupportActionMode mode, Menu menu) {
        // The content view is refreshed before the inner callback prepares the menu; the inner
        // boolean result is dropped because this override returns void.
        ViewUtils.refresh(this.owner.contentView);

        CallbackWrapper callbackWrapper = (CallbackWrapper) this.callback;

        ActionMode actionMode = callbackWrapper.toActionMode(mode);
        Menu wrappedMenu = callbackWrapper.toMenu(menu);

        callbackWrapper.callback.onPrepareActionMode(actionMode, wrappedMenu);

    }
}
