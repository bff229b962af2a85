/*
 * Nineteen attribute ids for the chip and disc style. PlaceholderViewFactory reads index 2 (avatar
 * drawable) and indices 4, 8, 9, 10 and 11, so the order must not change.
 */
package unnamed;

import com.google.android.apps.userpanel.R;

public final class ChipStyleAttrs {
    public static final int[] CHIP_ATTR_IDS = {R.attr.chipAttr00, R.attr.chipAttr01, R.attr.chipAvatarDrawable, R.attr.chipAttr03, R.attr.chipBackgroundColor, R.attr.chipAttr05, R.attr.chipAttr06,
            R.attr.chipAttr07, R.attr.chipOutlineColor, R.attr.chipAlertColor, R.attr.chipSelectedColor, R.attr.chipRingColor, R.attr.chipAttr12, R.attr.chipAttr13, R.attr.chipAttr14, R.attr.chipAttr15,
            R.attr.chipAttr16, R.attr.chipAttr17, R.attr.chipAttr18};
}
