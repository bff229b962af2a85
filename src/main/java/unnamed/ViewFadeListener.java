/*
 * Animation callbacks for the view that the owner's host fades: on start the view is made visible,
 * and on end its alpha returns to 1 and the host drops its animator and this listener.
 */
package unnamed;

import android.view.View;

public final class ViewFadeListener extends AnimationCallbacks {
    final FadeOwner owner;

    public ViewFadeListener(FadeOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        ((FadingViewHost) this.owner.host).fadingView.setAlpha(1.0F);
        ((FadingViewHost) this.owner.host).fadeAnimator.setListener(null);
        ((FadingViewHost) this.owner.host).fadeAnimator = null;
    }

    @Override
    public final void onAnimationStart() {
        ((FadingViewHost) this.owner.host).fadingView.setVisibility(View.VISIBLE);
    }
}
