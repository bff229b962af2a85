/*
 * Holds a measurement component's enabled flag, an optional main-looper Handler, and three helpers
 * built with this manager as owner: an AuthListener2, a UserEngagementTracker and a SessionState.
 * recordEngagement delegates to the tracker, and setEnabled and ensureMainHandler both begin with
 * checkOnWorker.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementManager extends MeasurementComponent {

    public boolean enabled;
    protected final AuthListener2 eventCache;
    protected final UserEngagementTracker tracker;
    protected final SessionState configState;
    public Handler mainHandler;

    public MeasurementManager(ContextWrapper2 c2) {
        super(c2);
        // enabled starts true and stays so until setEnabled(false) is called.
        enabled = true;
        eventCache = new AuthListener2(this, null);
        tracker = new UserEngagementTracker(this);
        configState = new SessionState(this);
    }

    @Override
    protected final boolean requiresInitialization() {
        return false;
    }

    public final void ensureMainHandler() {
        checkOnWorker();
        // The handler is created once, bound to the main Looper, and then reused on later calls.
        if(mainHandler == null) {
            mainHandler = new LooperHandler(Looper.getMainLooper());
        }
    }

    final void setEnabled(boolean flag) {
        checkOnWorker();
        enabled = flag;
    }

    public final boolean recordEngagement(boolean flag, boolean flag1, long l) {
        return tracker.recordEngagement(flag, flag1, l);
    }
}
