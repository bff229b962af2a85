/*
 * Loops an animation: each time it ends without having been cancelled, it restarts after a 416 ms
 * delay as long as the avatar model is still animating. One cancel stops the loop for good, since
 * the flag is never reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationRestartListener extends AnimatorListenerAdapter {
    boolean cancelled;
    final AvatarModel model;

    public AnimationRestartListener(AvatarModel model) {
        this.model = model;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (model.animating && !cancelled) {
            animator.setStartDelay(416L);
            animator.start();
        }
    }
}
