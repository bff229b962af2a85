/*
 * On completion, hands the finished task to the executor wrapped in a TaskNotifier with code 10,
 * which is given this runner and so can reach the continuation and completion source; a is
 * unsupported and always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskRunner implements TaskListener {
    public final TaskContinuation continuation;
    public final TaskCompletionSource source;
    private final Executor executor;

    public ExecutorTaskRunner(Executor executor, TaskContinuation continuation, TaskCompletionSource source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(Task2 task) {
        this.executor.execute(new TaskNotifier(this, task, 10));
    }
}
