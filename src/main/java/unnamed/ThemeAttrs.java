/*
 * Single-entry attribute array referencing themeAttr0, used for looking that attribute up in a
 * theme.
 */
package unnamed;

import com.google.android.apps.userpanel.R;

public final class ThemeAttrs {
   public static final int[] THEME_ATTRS = {R.attr.themeAttr0};
}
