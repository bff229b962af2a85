/*
 * Moves accessibility focus among explorable chart items as the pointer hovers in explore mode. A
 * move picks the nearest item across all containers and announces focus changes. Entering
 * announces focus on the chart and cancels a pending explore reset. Exiting in explore mode parks
 * focus on -4 and schedules the reset after the helper's delay.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final
class ExploreHoverListener
        implements View.OnHoverListener {
    final ExploreByTouchHelper owner;
    
    public
    ExploreHoverListener(final ExploreByTouchHelper owner) {
        this.owner = owner;
    }
    
    @Override
    public final
    boolean onHover(final View v, final MotionEvent event) {
        int action;
        switch (action = event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE: {
                final ExploreByTouchHelper owner = ExploreHoverListener.this.owner;
                float x = event.getX();
                float y = event.getY();
                // -4 stays when the pointer is on the border of the view
                int nearestId = -4;
                // Outside explore mode, moves are reported as unhandled.
                if (owner.mode == HelperMode.EXPLORE) {
                    // Points within edgeWidth of any edge keep id -4, so no item lookup happens on
                    // the border.
                    if (!(x <= owner.edgeWidth) && !(x >= owner.view.getWidth() - owner.edgeWidth) && !(y <= owner.edgeWidth) && !(y >= owner.view.getHeight() - owner.edgeWidth)) {
                        float nearestDist = Float.MAX_VALUE;
                        int list = -1;
                        ExploreItem nearestItem = null;
                        int index = 0;

                        // The item with the smallest distance wins, and ties keep the earlier
                        // container; index counts every container, including those with no nearest
                        // item, so it matches the list position.
                        for (ExploreContainer container : owner.exploreItems) {
                            ExploreItem nearest = container.getNearestItem();
                            if (nearest != null && nearest.getDistance() < nearestDist) {
                                nearestDist = nearest.getDistance();
                                nearestItem = nearest;
                                list = index;
                            }
                            ++index;
                        }

                        // Finding no item gives -1, which skips the focus change below.
                        if (nearestItem == null) {
                            nearestId = -1;
                        } else {
                            // E.g. container index 1 and item id 7 give 0x01000007.
                            nearestId = ExploreByTouchHelper.packVirtualId(list, nearestItem.getVirtualId());
                        }
                    }

                    // Blur the old focus before focusing the new one, and only
                    // when the id actually changes.
                    if (nearestId != -1 && nearestId != owner.focusedVirtualId) {
                        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, owner.focusedVirtualId);
                        owner.focusedVirtualId = nearestId;
                        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, nearestId);
                        // Returns true only when focus moved; hovering over the same item reports
                        // the event as unhandled.
                        return true;
                    }
                }
                return false;
            }

            case MotionEvent.ACTION_HOVER_ENTER: {
                final ExploreByTouchHelper owner = ExploreHoverListener.this.owner;
                AccessibilityEvent event1 = AccessibilityEvent.obtain();
                event1.setEventType(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                event1.setEnabled(true);
                // Lets the view fill in its own event content before the event is sent with the
                // chart as its source.
                owner.view.onPopulateAccessibilityEvent(event1);
                event1.setPackageName(owner.view.getContext().getPackageName());
                event1.setSource(owner.view);
                ChartView view = owner.view;
                view.getParent().requestSendAccessibilityEvent(view, event1);
                if (owner.mode == HelperMode.EXPLORE) {
                    // Re-entering within the delay cancels the scheduled reset.
                    owner.view.removeCallbacks(owner.exploreRunnable);
                }
                return true;
            }

            case MotionEvent.ACTION_HOVER_EXIT: {
                final ExploreByTouchHelper owner = ExploreHoverListener.this.owner;
                if (owner.mode == HelperMode.EXPLORE) {
                    // Focus that is already none or on the border is left alone; any other focus
                    // is cleared and moved to -4.
                    if (owner.focusedVirtualId != -1 && owner.focusedVirtualId != -4) {
                        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, owner.focusedVirtualId);
                        owner.focusedVirtualId = -4;
                        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, -4);
                    }
                    // Schedules the reset on every exit in explore mode; the removeCallbacks on
                    // enter cancels it.
                    owner.view.postDelayed(owner.exploreRunnable, owner.exploreDelayMillis);
                    return true;
                }
                // Outside explore mode, an exit falls through to return false.
                break;
            }
        }
        return false;
    }
}
