/*
 * Base for throttlers that run a shared poll task at a fixed interval only while at least one
 * listener is registered. Adding the first listener schedules pollTask with no initial delay, and
 * removing the last one cancels it. All listener and scheduling changes are synchronized on the
 * instance, and subclasses supply sample().
 */
package unnamed;

import com.google.android.apps.userpanel.inapp.throttlers.MemoryThrottler$$ExternalSyntheticLambda0;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class PeriodicThrottler {
    public static final String TAG;
    /**
     * Non-null exactly while polling is scheduled, which keeps start and stop from scheduling
     * twice.
     */
    private ScheduledFuture scheduledTask;
    private ScheduledExecutorService executor;
    private final Callback pollTask;
    private final int intervalMs;
    public final Set listeners;

    static {
        TAG = "dvw";
    }

    public PeriodicThrottler(int intervalMs) {
        this(Executors.newSingleThreadScheduledExecutor(), intervalMs);
    }

    public PeriodicThrottler(ScheduledExecutorService scheduledExecutorService, int intervalMs) {
        this.executor = scheduledExecutorService;
        this.pollTask = new Callback(this, 3);
        this.intervalMs = intervalMs;
        listeners = new HashSet();
    }

    private final synchronized void startPolling() {
        if (scheduledTask == null && !listeners.isEmpty()) {
            this.scheduledTask = this.executor.scheduleAtFixedRate(this.pollTask, 0, intervalMs, TimeUnit.MILLISECONDS);
        }
    }

    private final synchronized void stopPolling() {
        if ((scheduledTask != null) && listeners.isEmpty()) {
            // cancel(true) may interrupt a poll that is running. Setting the field to null lets a
            // later addListener schedule again.
            this.scheduledTask.cancel(true);
            this.scheduledTask = null;
        }
    }

    public final synchronized void addListener(MemoryThrottler$$ExternalSyntheticLambda0 listener) {
        PlayServicesPreconditions.checkArgument(listener != null);
        // Because listeners is a set, adding the same listener twice keeps one entry, and the
        // second call does not reschedule.
        this.listeners.add(listener);
        startPolling();
    }

    public final synchronized void removeListener(MemoryThrottler$$ExternalSyntheticLambda0 listener) {
        PlayServicesPreconditions.checkArgument(listener != null);
        // Removing a listener that is not registered returns early and leaves polling untouched.
        if (!listeners.remove(listener)) {
            return;
        }
        stopPolling();
    }

    public abstract Object sample();
}
