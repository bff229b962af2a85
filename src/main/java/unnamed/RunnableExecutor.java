/*
 * Posts a Runnable for execution; BatchProcessor hands its scheduled tasks to this.
 */
package unnamed;

public interface RunnableExecutor {
    void post(Runnable runnable);
}
