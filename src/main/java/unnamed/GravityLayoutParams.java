/*
 * Margin layout params with one extra gravity value, which can be read from XML attributes, copied
 * from another instance or left at a default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams() {
        // Default is wrap content in both directions.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only this no-argument form defaults to start edge, vertically centred; the other
        // constructors start from 0.
        this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        // Index 0 passed to getInt is the first attribute in StyleAttributes.b, and gravity stays
        // 0 when that attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleAttributes.b);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        // The TypedArray is handed back for reuse, so it must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    public GravityLayoutParams(GravityLayoutParams gravityLayoutParams) {
        super(gravityLayoutParams);
        this.gravity = 0;
        this.gravity = gravityLayoutParams.gravity;
    }

    /**
     * Generic layout params carry no gravity, so the value stays 0 here.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }
}
