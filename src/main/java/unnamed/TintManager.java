/*
 * Process-wide singleton that serialises access to a DrawableCache for drawables, tint lists and
 * color filters. getInstance lazily calls initialize, which creates the instance, fetches the
 * cache and installs TintHooks on it only once. Every method is synchronized: static ones lock the
 * class and instance ones lock the object.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintManager {
   /**
    * Used as a color filter, SRC_IN keeps the drawable's alpha and replaces its colour with the
    * tint.
    */
   public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
   private static TintManager instance;
   private DrawableCache resources;

   public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
      return DrawableCache.getPorterDuffFilter(color, mode);
   }

   public static synchronized TintManager getInstance() {
      if (instance == null) {
         initialize();
      }

      return instance;
   }

   public static synchronized void initialize() {
      // Checked again here so that a direct call after setup leaves the existing instance and
      // hooks alone.
      if (instance == null) {
         instance = new TintManager();
         instance.resources = DrawableCache.get();
         instance.resources.setHooks(new TintHooks());
      }
   }

   final synchronized ColorStateList getColorStateList(Context context, int resId) {
      return this.resources.getTintList(context, resId);
   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.resources.getDrawable(context, resId);
   }

   public final synchronized void onDrawableAttached(Context context) {
      this.resources.refresh(context);
   }

    public final synchronized Drawable getCachedDrawable(Context context, int resId) {
        // Passes true as the third argument, which the plain getDrawable path does not.
        return this.resources.getDrawableChecked(context, resId, true);
    }
}
