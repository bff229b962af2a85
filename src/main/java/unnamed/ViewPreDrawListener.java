package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One-shot pre-draw listener that removes itself on the first pre-draw callback.
 */
final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ActivityLifecycleTracker tracker;
    private final AtomicReference viewRef;

    public ViewPreDrawListener(ActivityLifecycleTracker tracker, View view) {
        this.tracker = tracker;
        this.viewRef = new AtomicReference(view);
    }

    @Override
    public final boolean onPreDraw() {
        // getAndSet ensures the work runs at most once per listener.
        Object view = viewRef.getAndSet(null);
        if (view == null) {
            // Always returns true so the frame is never cancelled.
            return true;
        }

        try {
            View v = (View) view;
            ViewTreeObserver observer = v.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);

            Handler handler = ThreadUtil.mainHandler();
            AccountViewTask task = new AccountViewTask(tracker, 20);
            // Posted at the front of the main queue to run ahead of already queued work.
            handler.postAtFrontOfQueue(task);

            ThreadUtil.executeOnBackground(new DispatchRunnable2(tracker, 1));

        } catch (RuntimeException ignored) {
        }

        return true;
    }
}
