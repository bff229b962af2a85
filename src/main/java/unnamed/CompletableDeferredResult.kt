package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The pending outcome of one session attempt, which every waiting fetch shares. */
internal class CompletableDeferredResult(
    private val deferred: CompletableDeferred<Any?> = CompletableDeferred(),
) : CompletableDeferred<Any?> by deferred
