/*
 * Rebuilds the helper's accessibility snapshot of the chart when the chart dispatches an update.
 * It collects speakable items from the view's extra items and children, sorts them, and gathers
 * explore containers. It then recomputes which helper modes are available and falls back to
 * another mode if the current one is gone. Finally it builds the spoken description and records
 * the view bounds in view and window coordinates before telling the system the subtree changed.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.userpanel.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final
class DescriptionUpdateTask
        extends Dispatcher {
    final ExploreByTouchHelper owner;
    
    public
    DescriptionUpdateTask(final ExploreByTouchHelper owner) {
        super((byte[]) null);
        this.owner = owner;
    }
    
    @Override
    public final
    void updateState() {
        // Skips all work only when the accessibility-disabled option is set to true; an absent or
        // false option lets the update proceed.
        final Boolean given = (Boolean) owner.view.getOption(SeriesRenderer.ACCESSIBILITY_DISABLED);
        if (given != null && given.booleanValue()) {
            return;
        }
        
        // A set drops duplicate items before sorting; the order comes only from the comparator
        // applied afterwards.
        Set<SpeakableItem> descriptionDelta = new HashSet<>();
        final ChartView view = owner.view;
        if (view.extraItemsEnabled) {
            descriptionDelta.add(view.firstExtraItem);
            descriptionDelta.add(view.secondExtraItem);
        }
        for (int i = 0; i < view.getChildCount(); ++i) {
            View scan = view.getChildAt(i);
            if (scan instanceof SpeakableItem) {
                descriptionDelta.add((SpeakableItem) scan);
            }
            else if (scan.getContentDescription() != null && 
                     !scan.getContentDescription().equals("")) {
                descriptionDelta.add(new ViewItem(scan, 0));
            }
        }
        for (final SeriesRenderer renderer : (Collection<SeriesRenderer>) view.renderers.values()) {
        }
        owner.describedItems = new ArrayList<>(descriptionDelta);
        Collections.sort(owner.describedItems, SpeakableItemComparator.INSTANCE);
        
        Set<ExploreContainer> exploreDelta = new LinkedHashSet<>();
        // Walks children from last to first into an insertion-ordered set, so the last child comes
        // first in exploreItems, and the list indexes packed into virtual ids follow that order.
        for (int j = view.getChildCount() - 1; j >= 0; --j) {
            final View view2 = view.getChildAt(j);
            if (view2 instanceof ExploreContainer) {
                exploreDelta.add((ExploreContainer)view2);
            }
        }
        for (final SeriesRenderer renderer : (Collection<SeriesRenderer>) view.renderers.values()) {
        }
        owner.exploreItems = new ArrayList(exploreDelta);
        
        // See if 'describe' is still available
        owner.availableModes.clear();
        if (!owner.describedItems.isEmpty()) {
            owner.availableModes.add(HelperMode.DESCRIBE);
        }
        
        // See if 'explore' is still available
        int totalValidItems = 0;
        // Explore is offered only if the containers hold at least one item in total; empty
        // containers alone do not count.
        for (ExploreContainer list : owner.exploreItems) {
            totalValidItems += list.getItems().size();
        }
        if (totalValidItems > 0) {
            owner.availableModes.add(HelperMode.EXPLORE);
        }
        if (owner.availableModes.isEmpty()) {
            owner.availableModes.add(HelperMode.NONE);
        }
        
        // Try to set a better mode if we can't do what we're doing
        if (!owner.availableModes.contains(owner.mode)) {
            // availableModes is an EnumSet, so iteration follows declaration order: DESCRIBE is
            // picked before EXPLORE, and EXPLORE before NONE.
            final HelperMode better =
                    owner.availableModes.iterator().next();
            // Leaving explore drops the focus id to -1; entering explore sets -2, the same id
            // setMode uses when it switches to explore.
            if (owner.mode == HelperMode.EXPLORE) {
                owner.focusedVirtualId = -1;
            }
            else if (better == HelperMode.EXPLORE) {
                owner.focusedVirtualId = -2;
            }
            owner.mode = better;
        }
        
        // Do the actual update work here
        if (view.getContentDescription() != null) {
            owner.description = view.getContentDescription().toString();
        }
        else if (owner.availableModes.contains(HelperMode.DESCRIBE)) {
            final List<SpeakableItem> given2 = owner.describedItems;
            final StringBuilder calculated = new StringBuilder();
            Iterator<SpeakableItem> itr = given2.iterator();
            while (itr.hasNext()) {
                String word = itr.next().getText();
                if (word != null) {
                    word = word.trim();
                    if (!word.isEmpty()) {
                        calculated.append(word);
                        // Appends a period unless the trimmed text already ends in punctuation,
                        // e.g. "Sales" and "Q1!" join as "Sales. Q1!".
                        if (!AccessibilityUtils.punctuation.contains(
                                word.charAt(word.length() - 1))) {
                            calculated.append('.');
                        }
                        if (itr.hasNext()) {
                            calculated.append(" ");
                        }
                    }
                }
            }
            owner.description = calculated.toString();
            if (owner.availableModes.contains(HelperMode.EXPLORE)) {
                final String part2 = view.getContext()
                        .getString(R.string.chart_explore_hint);
                // The explore hint is added only to generated text; an explicit content
                // description never gets it.
                owner.description += (" " + part2);
            }
        }
        else {
            owner.description = "";
        }
        ViewTimestamps.forView(view).lastUpdateMillis = System.currentTimeMillis();
        owner.visibleBounds.set(0, 0, view.getWidth(), view.getHeight());
        
        final int[] loc = new int[2];
        view.getLocationInWindow(loc);
        // screenBounds is visibleBounds shifted by the view's position in its window.
        owner.screenBounds.set(owner.visibleBounds);
        owner.screenBounds.offset(loc[0], loc[1]);
        AccessibilityUtils.notifyAccessibilityChanged(view);
    }
}
