/*
 * Defers showing a drawable until the view attaches: the listener removes itself so it acts once,
 * then on the main thread sets the drawable on the loader's image view unless the load was
 * cancelled or the reference yields null, and notifies the loader when animate is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

final class DrawableAttachListener implements View.OnAttachStateChangeListener {
   final Drawable drawable;
   final boolean animate;
   final AvatarImageLoader target;

   public DrawableAttachListener(AvatarImageLoader target, Drawable drawable, boolean animate) {
      this.drawable = drawable;
      this.animate = animate;
      this.target = target;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
      ThreadUtil.checkMainThread();
      AvatarImageLoader imageLoader = this.target;
      ImageView imageView = (ImageView)imageLoader.imageViewRef.get();
      if(!imageLoader.cancelled && imageView != null) {
         imageView.setImageDrawable(this.drawable);
      }

      if(this.animate) {
         this.target.notifyLoaded();
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
