/*
 * Supplies the default account icon: a fixed drawable tinted with the context's default tint
 * color.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.android.apps.userpanel.R;

public final class DefaultIconProvider extends ProviderBase {
    public DefaultIconProvider() {
    }

    public static final Drawable getDefaultIcon(Context context) {
        int color = ColorResources.getDefaultTint(context);
        return Dispatcher.getDrawable(context, R.drawable.default_account_icon, color);
    }

    /**
     * The byte array is ignored; this constructor behaves like the no-argument one.
     */
    public DefaultIconProvider(byte[] bs) {
        this();
    }
}
