/*
 * Pre-draw listener that acts once per resumed content view. It unregisters itself, posts
 * cold-start step 20 to the front of the main queue and runs step 17 on the cold-start state in
 * the background. It always lets drawing proceed.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ActivityLifecycleTracker tracker;
    private final AtomicReference viewRef;

    public ViewPreDrawListener(ActivityLifecycleTracker tracker, View view) {
        this.tracker = tracker;
        this.viewRef = new AtomicReference(view);
    }

    @Override
    public final boolean onPreDraw() {
        // Clearing the reference atomically means only the first call does the work.
        Object view = viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }

        try {
            View v = (View) view;
            ViewTreeObserver observer = v.getViewTreeObserver();
            // Detaching here stops further pre-draw callbacks for this view.
            observer.removeOnPreDrawListener(this);

            Handler handler = ThreadUtil.mainHandler();
            ColdStartStep task = new ColdStartStep(tracker, 20);
            handler.postAtFrontOfQueue(task);

            // The first pre-draw completes the cold start stages of the created activity.
            ThreadUtil.executeOnBackground(new ColdStartStep(tracker.state, 17));

        } catch (RuntimeException ignored) {
        }

        // Returning true lets the pending frame draw.
        return true;
    }
}
