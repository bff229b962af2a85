/*
 * Bridges a coroutine Deferred to a ResultTaskImpl by completing the task from the deferred's
 * completion handler. If the deferred is already done, the handler runs at once.
 */
package unnamed

import kotlinx.coroutines.Deferred

/** A task that completes with the deferred's value or failure. */
internal fun asTask(deferred: Deferred<*>): Task2<*> {
    val task = ResultTaskImpl<Any?>()
    deferred.invokeOnCompletion { cause ->
        if (cause == null) {
            task.setResult(deferred.getCompleted())
        } else {
            // A cancellation arrives as a CancellationException and fails the task. A Throwable
            // that is not an Exception is wrapped in a RuntimeException.
            task.setException(cause as? Exception ?: RuntimeException(cause))
        }
    }
    return task
}
