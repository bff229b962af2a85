/*
 * Finishes hiding an action bar once its hide animation ends. It resets overlay offsets, hides the
 * bar container and clears its transitioning flag, drops the host's record of the running animator
 * and callback listener, and then asks the overlay layout to apply window insets again.
 */
package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.View;

final class ActionBarHideAnimator extends AnimationListenerAdapter {
   final ActionBarHost host;

   public ActionBarHideAnimator(ActionBarHost host) {
      this.host = host;
   }

   @Override
   public final void onAnimationEnd() {
      ActionBarHost host = this.host;
      // Both offsets go back to zero only in overlay mode with an overlay view present; otherwise
      // they keep whatever the animation left.
      if (host.overlayMode) {
         View overlayView = host.overlayView;
         if (overlayView != null) {
            overlayView.setTranslationY(0.0F);
            this.host.actionBarContainer.setTranslationY(0.0F);
         }
      }

      this.host.actionBarContainer.setVisibility(View.GONE);
      this.host.actionBarContainer.setTransitioning(false);
      ActionBarHost current = this.host;
      current.currentAnimator = null;
      AnimatorCallbacks callbacks = current.callbacks;
      if (callbacks != null) {
         callbacks.removeListener(current.callbackListener);
         current.callbackListener = null;
         current.callbacks = null;
      }

      ActionBarOverlayLayout overlayLayout = this.host.overlayLayout;
      if (overlayLayout != null) {
         ViewCompatUtils.requestApplyInsets(overlayLayout);
      }

   }
}
