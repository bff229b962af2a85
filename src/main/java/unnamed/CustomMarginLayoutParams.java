/*
 * Margin layout params that can be read from XML attributes, copied from other layout params, or
 * created with defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams
{
    public CustomMarginLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public CustomMarginLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
    
    public CustomMarginLayoutParams() {
        // -1 is MATCH_PARENT, so the default fills the parent in both width and height.
        super(-1, -1);
    }
}
