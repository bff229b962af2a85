package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Supplies the default account icon, tinted with the default colour.
 */
public final class DefaultIconProvider extends ProviderBase {
    public DefaultIconProvider() {
    }

    public static final Drawable getDefaultIcon(Context context) {
        int color = ColorResources.getDefaultTint(context);
        return Dispatcher.getDrawable(context, 2131231334, color);
    }

    /**
     * The byte array is ignored, and this constructor behaves the same as the no-argument one.
     */
    public DefaultIconProvider(byte[] bs) {
        this();
    }
}
