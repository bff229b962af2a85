/*
 * Abstract action bar base class. Subclasses must supply dismiss, show, the subtitle, title
 * visibility and the type. Most other members default to false, null or doing nothing.
 * hasExpandedView, onKeyDownTrigger, getContext, setHomeUp, setVisible, setDisplayHome and
 * setTitle execute `throw null`, so calling any of them raises a NullPointerException unless a
 * subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {
    public abstract void dismiss();

    public boolean isVisible() {
        return false;
    }

    public abstract void setSubtitle(CharSequence charSequence);

    public boolean hasExpandedView() {
        // `throw null` raises a NullPointerException, so a subclass whose callers use this method
        // has to override it.
        throw null;
    }

    public boolean isShowing() {
        return false;
    }

    public abstract void setTitleVisible(boolean z);

    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public abstract void show();

    public boolean isOverflowVisible() {
        return false;
    }

    public boolean onKeyDownTrigger(int i, KeyEvent keyEvent) {
        throw null;
    }

    public Context getContext() {
        throw null;
    }

    public void setHomeUp(boolean z) {
        throw null;
    }

    public abstract int getType();

    public ActionMode createSupportActionMode(ActionModeCallback actionModeCallback) {
        return null;
    }

    public void setVisible(boolean z) {
        throw null;
    }

    public void onDestroy() {
    }

    public void setDisplayHome(boolean z) {
        throw null;
    }

    public void setTitle(CharSequence charSequence) {
        throw null;
    }

    public void onRefresh() {
    }
}
