/*
 * Keeps weak references to queued completion listeners and cancels them all when its host reports
 * an activity stop.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Drops the task listeners tied to an activity when that activity stops. */
public final class TaskOnStopCallback {
  public final List<WeakReference> listeners = new ArrayList<>();

  public TaskOnStopCallback(LifecycleCallbackHost host) {
    host.addCallback("TaskOnStopCallback", this);
  }

  public static LifecycleCallbackHost getLifecycleHost(Activity activity) {
    return LifecycleCallbackHost.forActivity(activity);
  }

  void onStop() {
    // Code that adds entries must lock the same list.
    synchronized (listeners) {
      for (WeakReference reference : listeners) {
        QueuedCompleteListener listener = (QueuedCompleteListener) reference.get();
        if (listener != null) {
          listener.cancel();
        }
      }
      // Emptied afterwards, so each listener is cancelled at most once per stop and cleared
      // references are dropped.
      listeners.clear();
    }
  }
}
