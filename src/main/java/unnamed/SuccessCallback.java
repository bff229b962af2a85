/*
 * When an earlier step succeeds, looks up the task registered under name in TaskClient and
 * attaches a NamedListener for that same name, run on the given executor; the incoming result is
 * not used.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SuccessCallback implements OnSuccessListener {
    public final TaskClient task;
    public final String name;
    public final Executor executor;

    public SuccessCallback(TaskClient task, String name, Executor executor) {
        super();
        this.task = task;
        this.name = name;
        this.executor = executor;
    }

    public final void onSuccess(Object result) {
        boolean debugMode = Logging.enabled;
        Task2 pending = this.task.getTask(this.name);
        String taskName = this.name;
        Executor callbackExecutor = this.executor;
        NamedListener listener = new NamedListener(taskName, 6);
        pending.addOnSuccessListener(callbackExecutor, listener);
    }
}
