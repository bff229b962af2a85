/*
 * Frame times are stored in play order, so a reversed drawable is measured from its last frame.
 * getInterpolation turns elapsed time into a frame index plus the share of that frame's time
 * already spent, and divides by the number of gaps between frames.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Times an animator that steps through the frames of an animation drawable, so that each frame
 * stays up for its own duration; duration is the sum of all of them. The fraction it gives is the
 * position among the frames: frame i of n is reached at i / (n - 1).
 */
final class FrameInterpolator implements TimeInterpolator {
    private final int[] frameTimes;
    final int duration;

    FrameInterpolator(AnimationDrawable drawable, boolean reversed) {
        int frames = drawable.getNumberOfFrames();
        this.frameTimes = new int[frames];
        int total = 0;
        for (int i = 0; i < frames; i++) {
            // Played backwards, the last frame comes first.
            int time = drawable.getDuration(reversed ? frames - 1 - i : i);
            this.frameTimes[i] = time;
            total += time;
        }
        this.duration = total;
    }

    @Override
    public final float getInterpolation(float input) {
        int frames = this.frameTimes.length;
        // With one frame or no total time there is nothing to divide by, so the input passes
        // through unchanged.
        if (frames <= 1 || this.duration == 0) {
            return input;
        }
        // Rounds to the nearest millisecond of the total.
        int elapsed = (int) (input * this.duration + 0.5f);
        int frame = 0;
        while (frame < frames - 1 && elapsed >= this.frameTimes[frame]) {
            elapsed -= this.frameTimes[frame];
            frame++;
        }
        // The last frame adds no share: once the first n-1 frames have passed the result is 1, and
        // it stays there for the last frame's time. Zero-length frames are skipped without
        // dividing by zero.
        float within = frame < frames - 1 && this.frameTimes[frame] > 0
                ? Math.min(1f, elapsed / (float) this.frameTimes[frame]) : 0f;
        // Example: times 100, 300, 100 at input 0.5 give 250 ms, which is 150 ms into frame 1, so
        // (1 + 0.5) / 2 = 0.75.
        return Math.min(1f, (frame + within) / (frames - 1));
    }
}
