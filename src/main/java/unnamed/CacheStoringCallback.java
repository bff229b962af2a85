/*
 * Takes a rendered bitmap, runs it through the loader's transform, caches the drawable in the
 * generated cache under the key, and shows it with the flag set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class CacheStoringCallback implements BitmapCallback {
   public final AvatarImageLoader loader;
   public final String key;

   public CacheStoringCallback(AvatarImageLoader loader, String key) {
      this.loader = loader;
      this.key = key;
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap) {
      AvatarImageLoader imageLoader = this.loader;
      BitmapDrawable drawable = new BitmapDrawable(imageLoader.transformBitmap(bitmap));
      BitmapDrawableCache.generated.put(this.key, drawable);
      imageLoader.showDrawable(drawable, true);
   }
}
