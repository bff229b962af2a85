/*
 * Twelve attribute ids in a fixed order: three framework attributes (orientation, clipToPadding,
 * descendantFocusability) followed by nine app attributes, so styled-attribute indices depend on
 * this order.
 */
package unnamed;

import com.google.android.apps.userpanel.R;

public final class AttrIds {
    public static final int[] ATTR_IDS = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.viewAttr03, R.attr.viewAttr04, R.attr.viewAttr05, R.attr.viewAttr06,
            R.attr.viewAttr07, R.attr.viewAttr08, R.attr.viewAttr09, R.attr.viewAttr10, R.attr.viewAttr11};
}
