/*
 * Acts as a TaskListener that hands each WorkSpec it receives to an executor, wrapped in a
 * WorkerRunnable with the schedulers, helper and database it was built with.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkEnqueueTask implements TaskListener
{
    public final AccountViewState helper;
    public final WorkDatabase database;
    public final List schedulers;
    public final Executor executor;
    
    public WorkEnqueueTask(final Executor executor, final List schedulers, final AccountViewState helper, final WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.helper = helper;
        this.database = database;
    }
    
    @Override
    public final void execute(final WorkSpec workSpec, final boolean b) {
        // The boolean argument is not passed on. Each call submits a new WorkerRunnable with a
        // final argument of 5, so the executor decides when and in what order the runnables run.
        this.executor.execute(new WorkerRunnable(this.schedulers, workSpec, this.helper, this.database, 5));
    }
}
