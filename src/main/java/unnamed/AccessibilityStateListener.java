/*
 * Bridges system accessibility on/off changes to the owning helper: turning accessibility on runs
 * the helper's enable, and turning it off runs its disable.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

final
class AccessibilityStateListener
        implements AccessibilityManager.AccessibilityStateChangeListener {
    final ExploreByTouchHelper owner;
    
    public
    AccessibilityStateListener(final ExploreByTouchHelper owner) {
        this.owner = owner;
    }
    
    @Override
    public final
    void onAccessibilityStateChanged(final boolean enabled) {
        if (enabled) {
            owner.enable();
        }
        else {
            owner.disable();
        }
    }
}
