/*
 * Gives each Activity one host and runs the host's named callbacks when that activity stops. The
 * first forActivity call for an activity creates the host and registers an application lifecycle
 * listener that filters for that activity. On destroy the listener unregisters itself and drops
 * the map entry, so a later call builds a fresh host. The weak map keys do not keep an activity
 * alive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps named callbacks for one activity and tells them when it stops (Play services LifecycleFragment). */
public final class LifecycleCallbackHost {
  private static final Map<Activity, LifecycleCallbackHost> HOSTS = new WeakHashMap<>();

  private final Map<String, TaskOnStopCallback> callbacks = new HashMap<>();

  /**
   * Synchronized on the class, like the removal on destroy, so every access to HOSTS holds the
   * same lock.
   */
  static synchronized LifecycleCallbackHost forActivity(Activity activity) {
    LifecycleCallbackHost host = HOSTS.get(activity);
    if (host == null) {
      LifecycleCallbackHost created = new LifecycleCallbackHost();
      host = created;
      HOSTS.put(activity, host);
      activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityStopped(Activity a) {
          if (a == activity) {
            created.onStop();
          }
        }
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {
          if (a == activity) {
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
            synchronized (LifecycleCallbackHost.class) {
              HOSTS.remove(a);
            }
          }
        }
      });
    }
    return host;
  }

  public synchronized Object getCallback(String name, Class<?> type) {
    // An absent name gives null, which cast accepts; a callback of another type throws
    // ClassCastException.
    return type.cast(callbacks.get(name));
  }

  synchronized void addCallback(String name, TaskOnStopCallback callback) {
    callbacks.put(name, callback);
  }

  private void onStop() {
    TaskOnStopCallback[] current;
    synchronized (this) {
      // Callbacks run on a snapshot taken under the lock, so one of them may call addCallback
      // while the others run.
      current = callbacks.values().toArray(new TaskOnStopCallback[0]);
    }
    for (TaskOnStopCallback callback : current) {
      callback.onStop();
    }
  }
}
