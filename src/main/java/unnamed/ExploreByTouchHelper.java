/*
 * Acts as the chart's accessibility delegate, switching between describing the chart as one text
 * and letting users explore single items by touch. It follows the system accessibility state.
 * enable saves the view's focusability and hooks the update task, the explore switch action and
 * the hover listener into the chart; disable restores focusability and unhooks them. Those
 * collaborators read and write its public state (mode, available modes, item lists, description,
 * bounds, focused virtual id), and it supplies a virtual node provider plus a helper that sends
 * events for virtual children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final
class ExploreByTouchHelper
        extends View.AccessibilityDelegate {
    /**
     * Focusability captured by enable so that disable can restore it; a disable before any enable
     * restores false.
     */
    private       boolean                              wasFocusable;
    private       boolean                              wasFocusableInTouchMode;
    public final  long                                 exploreDelayMillis;
    public final  Rect                                 screenBounds;
    public final  Rect                                 visibleBounds;
    /**
     * -1 means no virtual focus, -2 is set on entering explore, and -4 marks a pointer on the
     * border or one that has left; other values come from packVirtualId.
     */
    public        int                                  focusedVirtualId;
    public        List<ExploreContainer>               exploreItems;
    public        List<SpeakableItem>                  describedItems;
    public        String                               description;
    public final  ChartView                            view;
    public        HelperMode                           mode;
    public final  AccessibilityManager.AccessibilityStateChangeListener stateListener;
    private final Dispatcher                           descriptionUpdater;
    private final Dispatcher                           exploreAction;
    private final View.OnHoverListener                 hoverListener;
    public final  Set<HelperMode>                      availableModes;
    public final  Runnable                             exploreRunnable = new ExploreResetRunnable(this);
    public final  AccessibilityManager                 accessibilityManager;
    public final  float                                edgeWidth;
    
    public
    ExploreByTouchHelper(final ChartView view) {
        
        // Delay before exploreRunnable runs after the pointer exits in explore mode.
        exploreDelayMillis = 5000L;
        stateListener = new AccessibilityStateListener(this);
        descriptionUpdater = new DescriptionUpdateTask(this);
        exploreAction = new ExploreSwitchAction(this);
        hoverListener = new ExploreHoverListener(this);
        // Starts in NONE, with NONE as the only available mode until the first update recomputes
        // the set.
        availableModes = EnumSet.of(mode = HelperMode.NONE);
        describedItems = new ArrayList<>();
        exploreItems = new ArrayList<>();
        description = "";
        focusedVirtualId = -1;
        visibleBounds = new Rect();
        screenBounds = new Rect();
        
        this.view = view;
        // Width of the border band, 1 converted by DisplayUtils.toPixels, inside which hovers pick
        // no item.
        edgeWidth = DisplayUtils.toPixels(view.getContext(), 1.0f);
        accessibilityManager = (AccessibilityManager) view.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // If accessibility is already on, enable runs at once, because the listener would only
        // fire on a later change.
        accessibilityManager.addAccessibilityStateChangeListener(stateListener);
        if (accessibilityManager.isEnabled()) {
            enable();
        }
    }
    
    public static
    int packVirtualId(final int listIndex, final int id) {
        return listIndex << 24 | id;
    }
    
    public
    void sendAccessibilityEvent(final int eventType, final int virtualViewId) {
        final AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(eventType);
        event.setEnabled(true);
        event.setClassName(view.getClass().getName());
        event.setPackageName(view.getContext().getPackageName());
        // Marks the event as coming from the given virtual child of the chart rather than from the
        // chart itself.
        event.setSource(view, virtualViewId);
        view.getParent().requestSendAccessibilityEvent(view, event);
    }
    
    @Override
    public
    AccessibilityNodeProvider getAccessibilityNodeProvider(final View view) {
        // Builds a new provider on each request.
        return new VirtualNodeProvider(this);
    }
    
    public
    void disable() {
        view.setFocusable(wasFocusable);
        view.setFocusableInTouchMode(wasFocusableInTouchMode);
        view.updateListeners.remove(descriptionUpdater);
        view.interactionHandler.listeners.remove(exploreAction);
        view.setOnHoverListener(null);
    }
    
    public
    void enable() {
        wasFocusable = view.isFocusable();
        wasFocusableInTouchMode = view.isFocusableInTouchMode();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.updateListeners.add(descriptionUpdater);
        view.addInteractionListener(exploreAction);
        view.setOnHoverListener(hoverListener);
    }
    
    /**
     * Does nothing when the mode is unchanged; otherwise it reports a subtree change and resets
     * the virtual focus id for the new mode.
     */
    public
    void setMode(final HelperMode mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        AccessibilityUtils.notifyAccessibilityChanged(view);
        switch (mode) {
            default: {
                break;
            }
            case EXPLORE: {
                focusedVirtualId = -2;
                // Entering explore also announces focus on virtual id -2.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, -2);
                break;
            }
            case DESCRIBE:
            case NONE: {
                focusedVirtualId = -1;
                break;
            }
        }
    }
}
