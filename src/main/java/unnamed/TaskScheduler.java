/*
 * Delays tasks by a fixed interval through a SchedulerHandle and keeps one pending wrapper per
 * task, so a task can be rescheduled or cancelled. The first constructor sets a 90-minute delay
 * and a LinkedHashMap guarded by lock. schedule and cancel cast these fields to Map and
 * SchedulerHandle, so they need an instance from that constructor, not from the string one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {

    public final Object executor;
    public final Object clock;
    public final long delayMillis;
    public final Object lock;
    public final Object pendingTasks;

    public TaskScheduler(SchedulerHandle executor, ComponentHolder clock) {
        // 90 minutes is 90 × 60 × 1000 = 5,400,000 ms.
        long l = TimeUnit.MINUTES.toMillis(90L);
        this.executor = executor;
        this.clock = clock;
        delayMillis = l;
        lock = new Object();
        pendingTasks = new LinkedHashMap();
    }

    public final void cancel(SchedulerHandle runnable) {
        // getClass() throws NullPointerException for a null task before the lock is taken.
        runnable.getClass();
        Runnable runnable1;
        synchronized (lock) {
            // Only the map access happens under lock, so the executor is never called while the
            // lock is held.
            runnable1 = (Runnable) ((Map) pendingTasks).remove(runnable);
        }
        if (runnable1 != null) {
            ((SchedulerHandle) executor).cancel(runnable1);
        }
    }

    // Remembers the wrapper for the task so it can be cancelled, then posts it after the delay.
    public final void schedule(SchedulerHandle task) {
        SwitchRunnable wrapper = new SwitchRunnable((Object) this, (Object) task, 3, (byte[]) null);
        Runnable runnable;
        synchronized (lock) {
            // put returns any earlier wrapper for the same task, and cancelling it means
            // scheduling a task twice leaves only the newest wrapper pending, with the delay
            // restarted.
            runnable = (Runnable) ((Map) pendingTasks).put(task, wrapper);
        }
        if (runnable != null) {
            ((SchedulerHandle) executor).cancel(runnable);
        }
        ((SchedulerHandle) executor).postDelayed(delayMillis, wrapper);
    }

    public TaskScheduler(String clock, String pendingTasks, String lock, long delayMillis, Object executor) {
        // Only clock and lock go through checkNotEmpty; pendingTasks, delayMillis and executor are
        // stored as given.
        PlayServicesPreconditions.checkNotEmpty(clock);
        PlayServicesPreconditions.checkNotEmpty(lock);
        this.clock = clock;
        this.pendingTasks = pendingTasks;
        this.lock = lock;
        this.delayMillis = delayMillis;
        this.executor = executor;
    }
}
