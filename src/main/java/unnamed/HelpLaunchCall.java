/*
 * Runs once from a queue. The activity is held only weakly, so a pending call does not keep a
 * closed activity in memory.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * A queued call that shows a GoogleHelp page: Play services opens the help intent over the activity,
 * if the activity is still there when the call runs.
 */
public final class HelpLaunchCall implements Runnable {
  public final HelpApi api;
  public final ApiConnection connection;
  public final Intent helpIntent;
  private final WeakReference<Activity> activityReference;
  public boolean done;

  public HelpLaunchCall(HelpApi api, ApiConnection connection, Intent helpIntent, WeakReference<Activity> activityReference) {
    this.api = api;
    this.connection = connection;
    this.helpIntent = helpIntent;
    this.activityReference = activityReference;
  }

  @Override
  public void run() {
    Activity activity = activityReference.get();
    // Skips the launch when the activity was collected or is finishing. done is set either way, so
    // the call counts as finished even without a launch.
    if (activity != null && !activity.isFinishing()) {
      activity.startActivityForResult(helpIntent, 123);
    }
    done = true;
  }
}
