/*
 * Draw listener that acts on the first frame drawn after an activity resume. The first onDraw
 * clears the view reference atomically, posts cold-start step 18 to the front of the main queue
 * and runs step 19 in the background.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public static final int INITIAL_STATE;

    static {
        int initial = 0;
        INITIAL_STATE = initial;
    }

    final ActivityLifecycleTracker tracker;
    private final AtomicReference viewRef;

    public ViewDrawListener(ActivityLifecycleTracker tracker, View view) {
        this.tracker = tracker;
        this.viewRef = new AtomicReference(view);
    }

    @Override
    public final void onDraw() {
        // getAndSet makes the work run at most once, even if onDraw fires again before the
        // listener is removed.
        View view = (View) viewRef.getAndSet(null);
        if (view == null) {
            return;
        }

        try {
            Handler mainHandler = ThreadUtil.mainHandler();
            ColdStartStep task = new ColdStartStep(tracker, 18);
            mainHandler.postAtFrontOfQueue(task);

            ThreadUtil.executeOnBackground(new ColdStartStep(tracker, 19));
            // Removal is posted instead of done here because the platform does not allow removing
            // a draw listener from inside onDraw.
            ThreadUtil.executeOnBackground(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        } catch (RuntimeException ignored) {
            return;
        }
    }
}
