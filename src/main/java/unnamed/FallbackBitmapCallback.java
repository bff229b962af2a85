/*
 * Handles a fetched bitmap for a loader, doing nothing once the loader is cancelled. A bitmap is
 * transformed, cached and shown by a background MultiTaskRunnable with opcode 2; without one, the
 * fallback drawable is shown, or, when MonogramHandler handles the account, a generated avatar is
 * rendered in the background, and otherwise Callback opcode 11 is posted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class FallbackBitmapCallback implements BitmapCallback {
   public final AvatarImageLoader loader;
   public final String key;
   public final Drawable fallback;
   public final BitmapRenderer renderer;
   public final int size;

   public FallbackBitmapCallback(AvatarImageLoader loader, String key, Drawable fallback, BitmapRenderer renderer, int size) {
      this.loader = loader;
      this.key = key;
      this.fallback = fallback;
      this.renderer = renderer;
      this.size = size;
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap) {
      AvatarImageLoader imageLoader = this.loader;
      if(imageLoader.cancelled) {
         return;
      }

      String cacheKey = this.key;
      if(bitmap != null) {
         // This overload maps loader to tertiary, bitmap to secondary and key to primary, matching
         // what opcode 2 reads.
         MultiTaskRunnable cacheTask = new MultiTaskRunnable(imageLoader, bitmap, cacheKey, 2, (byte[])null);
         imageLoader.runInBackground(cacheTask);
      } else {
         Drawable fallbackDrawable = this.fallback;
         if(fallbackDrawable != null) {
            imageLoader.showDrawable(fallbackDrawable, true);
         } else if(MonogramHandler.handles(AvatarKey.of(imageLoader.account, imageLoader.config))) {
            // No image and no fallback: render a generated avatar instead.
            int renderSize = this.size;
            BitmapRenderer fallbackRenderer = this.renderer;
            imageLoader.runInBackground(new RenderTask(imageLoader, fallbackRenderer, renderSize, cacheKey, 2));
         } else {
            Dispatcher.post(new Callback(imageLoader, 11));
         }
      }
   }
}
