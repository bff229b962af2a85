/*
 * A Runnable that performs one cold-start bookkeeping step, chosen by mode. Modes 12 to 16 each
 * record on the ColdStartState whether its primary timing has ended, and 17 records stage 0. Mode
 * 18, mode 19 and the default case stamp the first pre-draw, resume or create time on the
 * ActivityLifecycleTracker state, and keep only the first value.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Trace;

/**
 * The cold start steps of AccountViewTask (modes 12 to 20, same numbers and behaviour), on their
 * own so that the application start does not need the account view classes of the other modes.
 * Modes 12 to 17 take the ColdStartState, 18 and up the ActivityLifecycleTracker.
 */
public final class ColdStartStep implements Runnable {
  private final int mode;
  public final Object target;

  public ColdStartStep(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 12:
        ColdStartState createState = (ColdStartState) this.target;
        // The flag is set, not just raised: if endTime is still null, the flag goes back to false.
        createState.onCreateDone = createState.primaryTimes.endTime != null;
        return;
      case 13:
        ColdStartState startState = (ColdStartState) this.target;
        startState.onStartDone = startState.primaryTimes.endTime != null;
        return;
      case 14:
        ColdStartState resumeState = (ColdStartState) this.target;
        resumeState.onResumeDone = resumeState.primaryTimes.endTime != null;
        return;
      case 15:
        ColdStartState drawState = (ColdStartState) this.target;
        drawState.onDrawDone = drawState.primaryTimes.endTime != null;
        return;
      case 16:
        ColdStartState preDrawState = (ColdStartState) this.target;
        preDrawState.onPreDrawDone = preDrawState.primaryTimes.endTime != null;
        return;
      case 17:
        ((ColdStartState) this.target).recordStage(0);
        return;
      case 18:
        // Asserts the main thread, so these state fields are written only from that thread and
        // need no lock here.
        ThreadUtil.assertMainThread();
        ActivityLifecycleTracker preDrawTracker = (ActivityLifecycleTracker) this.target;
        if (preDrawTracker.state.firstPreDrawTime == null) {
          preDrawTracker.state.firstPreDrawTime = TraceStatsFactory.create();
        }
        return;
      case 19:
        ThreadUtil.assertMainThread();
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.target;
        if (tracker.state.firstResumeTime != null) {
          return;
        }
        tracker.state.firstResumeTime = TraceStatsFactory.create();
        // Trace.setCounter exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
          long timestamp = tracker.state.firstResumeTime.timestamp;
          // getStartElapsedRealtime is in elapsed-realtime milliseconds, so the difference is a
          // length only if timestamp uses the same clock.
          Trace.setCounter("Primes-ttfdd-end-and-length-ms",
              timestamp - android.os.Process.getStartElapsedRealtime());
          // The counter is reset to 0 at once, so it shows as one spike rather than a lasting
          // value.
          Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0);
        }
        // The tracker is itself the registered callbacks object; the early return above ensures
        // this unregistering runs only once.
        tracker.application.unregisterActivityLifecycleCallbacks(
            (Application.ActivityLifecycleCallbacks) this.target);
        return;
      // Handles mode 20 and any mode not listed above.
      default:
        ThreadUtil.assertMainThread();
        ActivityLifecycleTracker createTracker = (ActivityLifecycleTracker) this.target;
        if (createTracker.state.firstCreateTime == null) {
          createTracker.state.firstCreateTime = TraceStatsFactory.create();
        }
        return;
    }
  }
}
