/*
 * When the dropdown popup is dismissed, removes the stored global layout listener from the view
 * tree of the owning popup's spinner. Without this, the listener would stay registered after the
 * popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    final DropdownPopup owner;

    public DropdownDismissListener(DropdownPopup owner, ViewTreeObserver.OnGlobalLayoutListener listener0) {
        super();
        this.owner = owner;
        this.layoutListener = listener0;
    }

    @Override  // android.widget.PopupWindow$OnDismissListener
    public final void onDismiss() {
        // The observer is fetched at dismiss time rather than kept, so the current observer of the
        // spinner is the one used.
        ViewTreeObserver v0 = this.owner.spinner.getViewTreeObserver();
        if(v0 != null) {
            v0.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
