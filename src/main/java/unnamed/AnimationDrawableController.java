/*
 * Drives an AnimationDrawable by animating its currentIndex property with an ObjectAnimator, so
 * start, stop and reverse map onto the animator's start, cancel and reverse. The frame range runs
 * first-to-last or last-to-first depending on the reverse flag. The duration and timing come from
 * a FrameInterpolator built over the same drawable.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

final class AnimationDrawableController extends FrameTransition {
    private final boolean reversible;
    private final ObjectAnimator animator;

    public AnimationDrawableController(AnimationDrawable drawable, boolean reverse, boolean reversible) {
        int numberOfFrames = drawable.getNumberOfFrames();
        // With 5 frames and reverse true, the range runs from index 4 down to 0; with reverse
        // false, it runs from 0 up to 4.
        int startIndex = reverse ? numberOfFrames - 1 : 0;
        int endIndex = reverse ? 0 : numberOfFrames - 1;
        FrameInterpolator interpolator = new FrameInterpolator(drawable, reverse);
        ObjectAnimator animator =
                ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startIndex, endIndex});
        animator.setAutoCancel(true);
        animator.setDuration(interpolator.duration);
        animator.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = animator;
    }

    @Override
    public final void start() {
        animator.start();
    }

    @Override
    public final void stop() {
        animator.cancel();
    }

    @Override
    public final void reverse() {
        animator.reverse();
    }

    @Override
    public final boolean isReversible() {
        return reversible;
    }
}
