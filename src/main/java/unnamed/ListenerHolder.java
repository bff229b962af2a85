/*
 * Holds a listener that a clears and b checks before scheduling a notifier on the executor, and
 * both take lock so the clear and the check cannot interleave. The kind set at construction
 * decides which completed tasks lead to a notification in b: every task for 0, tasks whose c flag
 * is set for 1, tasks where neither l() nor c holds for 2, and tasks where l() holds for any other
 * value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerHolder implements TaskListener {
    /**
     * Affects only b; a clears the listener the same way for every kind.
     */
    private final int kind;
    /**
     * Private monitor created per holder, guarding every read and write of listener.
     */
    public final Object lock;
    private final Executor executor;
    /**
     * Set to null by a; after that, b schedules nothing for any kind.
     */
    public Object listener;

    public ListenerHolder(Executor executor, Object listener, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Each of the four branches does the same thing: clears the listener under the lock.
     */
    @Override
    public final void a() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    synchronized (this.lock) {
                        this.listener = null;
                        return;
                    }
                } else {
                    synchronized (this.lock) {
                        this.listener = null;
                        return;
                    }
                }
            }
            synchronized (this.lock) {
                this.listener = null;
                return;
            }
        }
        synchronized (this.lock) {
            this.listener = null;
            return;
        }
    }

    @Override
    public final void b(Task2 task) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // For kinds above 2 the notifier gets code 14 and the task.
                    if (task.l()) {
                        synchronized (this.lock) {
                            if (this.listener == null) {
                                return;
                            }
                        }
                        // Scheduling happens after the lock is released, so a can still clear the
                        // listener between the check and the notifier's run.
                        this.executor.execute(new TaskNotifier(this, task, 14));
                        return;
                    }
                    return;
                }
                // The cast means kinds 1 and 2 need the task to be a TaskCompletionSource, or a
                // ClassCastException is thrown; this branch uses code 13.
                if (!task.l() && !((TaskCompletionSource) task).c) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskNotifier(this, task, 13));
                    return;
                }
                return;
            }
            if (((TaskCompletionSource) task).c) {
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                // Unlike the other kinds, the task is not passed on: the runnable receives this
                // holder, code 14 and null.
                this.executor.execute(new ListenerRunnable(this, 14, null));
                return;
            }
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Kind 0 uses code 12 and checks no task state at all.
        this.executor.execute(new TaskNotifier(this, task, 12));
    }
}
