/*
 * The connector runs runTask on a background thread and calls onFailure directly when the
 * connection fails.
 */
package unnamed;

/**
 * One step run against the express integrity service. A failure settles the step's task with the
 * exception, unless the task is already settled.
 */
abstract class IntegrityTask {
    private final AuthActivity completer;

    IntegrityTask(AuthActivity completer) {
        this.completer = completer;
    }

    protected abstract void run();

    /** Runs the step; an exception it throws fails its task instead of the calling thread. */
    public final void runTask() {
        try {
            run();
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }

    public void onFailure(Exception exc) {
        // A null completer makes any failure a no-op.
        if (this.completer != null && !this.completer.task.isComplete()) {
            this.completer.setException(exc);
        }
    }
}
