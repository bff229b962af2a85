/*
 * An immutable pair of style resource ids for one selector item. The no-argument form gives 0 and
 * 0, and the copy constructor duplicates another item.
 */
package unnamed;

import android.content.Context;

/**
 * The shape of one item of a shape selector: the shape appearance style the item names and the
 * overlay style put over it, each 0 when the item names none.
 */
public final class StateItem {
    public final int shapeAppearanceResId;
    public final int overlayResId;

    public StateItem() {
        this(0, 0);
    }

    public StateItem(StateItem source) {
        this(source.shapeAppearanceResId, source.overlayResId);
    }

    private StateItem(int shapeAppearanceResId, int overlayResId) {
        this.shapeAppearanceResId = shapeAppearanceResId;
        this.overlayResId = overlayResId;
    }

    /** The shape an item's two style attributes name, as read in the given context. */
    public static StateItem create(Context context, int shapeAppearanceResId, int overlayResId) {
        // The ids are kept as passed, so create(context, 0, overlay) keeps the overlay with no
        // shape appearance.
        return new StateItem(shapeAppearanceResId, overlayResId);
    }
}
