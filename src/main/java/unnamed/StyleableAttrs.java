/*
 * Holds the array used to read a selector item's attributes; the order of its entries fixes the
 * index each value is read at.
 */
package unnamed;

import com.google.android.material.tabs.R;

/** Attribute sets read from XML: an item of a shape selector names its shape appearance and its overlay. */
public final class StyleableAttrs {
    private StyleableAttrs() {}

    /** Index 0 is the shape appearance, index 1 the overlay. */
    public static final int[] SELECTOR_ATTRS = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
}
