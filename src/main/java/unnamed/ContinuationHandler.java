/*
 * Routes outcomes into a TaskCompletionSource: onSuccess passes the result to v, onFailure passes
 * the exception to u, and onCancelled calls x. When b receives a completed task, it does not act
 * inline but schedules a TaskNotifier on the executor, with code 15 when kind is 0 and 11
 * otherwise. In the three outcome callbacks both branches make the same call, so kind only changes
 * that notifier code, and a throws for every kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationHandler<TResult, TContinuationResult>
        implements TaskListener,
        OnSuccessListener,
        OnFailureListener,
        CancelListener {
    private final int kind;
    public final TaskCompletionSource source;
    /**
     * When the scheduled notifier runs, and on which thread, depends on this executor.
     */
    private final Executor executor;
    public final Object listener;

    public ContinuationHandler(Executor executor, Object object, TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = object;
        this.source = taskCompletionSource;
    }

    @Override
    public final void a() {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(Task2 task) {
        if (this.kind != 0) {
            this.executor.execute(new TaskNotifier(this, task, 11));
            return;
        }
        this.executor.execute(new TaskNotifier(this, task, 15));
    }

    @Override
    public final void onCancelled() {
        if (this.kind != 0) {
            this.source.x();
            return;
        }
        this.source.x();
    }

    @Override
    public final void onFailure(Exception exception) {
        if (this.kind != 0) {
            this.source.u(exception);
            return;
        }
        this.source.u(exception);
    }

    @Override
    public final void onSuccess(Object object) {
        if (this.kind != 0) {
            this.source.v(object);
            return;
        }
        this.source.v(object);
    }
}
