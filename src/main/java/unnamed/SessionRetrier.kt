/*
 * Creates a session in the background and fetches results through it, allowing creation to be
 * retried after a failure. scheduleRetry launches createSession in the coroutine scope from
 * AppConfig and tracks it with a fresh CompletableDeferredResult. The state is SMALL while
 * creation runs, DEFAULT on success and LARGE on failure, when lastError is also recorded. fetch
 * goes through retryWithBackoff, which starts creation if allowed, awaits the job and returns the
 * time left. fetch then splits that time between sending the request and handling the response.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class SessionRetrier(
    val client: ServiceClient,
    private val scope: AppConfig,
    val config: RequestBuilder,
) : FetchSource {

    /**
     * Replaced each time a creation starts, so waiters always await the latest attempt.
     */
    private var job = CompletableDeferredResult()
    private var state = BufferKind.EMPTY

    lateinit var initServerSuccessResponse: ProtoResponse

    /**
     * Last creation failure; it decides whether another attempt may start and is rethrown to later
     * waiters.
     */
    var lastError: ClientException? = null

    override suspend fun fetch(key: String, request: RecaptchaRequest, timeoutMs: Long): String {
        try {
            // Example: a 3000 ms timeout with 1000 ms spent waiting leaves 2000, giving 900 ms to
            // send and 1100 to handle.
            val remainingMs = retryWithBackoff(timeoutMs)
            // 45% of the remaining time goes to the request, 55% to handling the response.
            val handleMs = remainingMs * .55
            val sendMs = remainingMs * .45
            val response = client.sendRequest(key, sendMs.toLong())
            val built = client.buildResponse(request, response, initServerSuccessResponse)
            val result = client.handleResponse(built, key, handleMs.toLong())
            client.storeResult(key, result)
            return result.name
        } catch (e: ClientException) {
            throw e
        } catch (e: Exception) {
            throw ClientException(
                CATEGORY_1,
                REASON_95,
                e.message,
            )
        }
    }

    override suspend fun waitFor(timeoutMs: Long) {
        scheduleRetry(timeoutMs)
    }

    suspend fun retryWithBackoff(timeoutMs: Long): Long {
        scheduleRetry(timeoutMs)
        try {
            val elapsedMs = measureMillis {
                job.await()
            }
            // Example: a 2000 ms timeout with 1600 ms spent waiting leaves 400, which is below
            // 500, so the call fails.
            val remainingMs = timeoutMs - elapsedMs
            // Too little time left for a request.
            if (remainingMs < 500) {
                throw ClientException(
                    CATEGORY_3,
                    REASON_85,
                )
            }
            return remainingMs
        } catch (e: Exception) {
            val failure = e as? ClientException ?: ClientException(
                CATEGORY_3,
                REASON_85,
                e.message,
            )
            // After a failed creation, the recorded lastError is thrown in preference to the error
            // caught here.
            if (state == BufferKind.LARGE || state == BufferKind.SMALL) {
                throw lastError ?: failure
            }
            throw failure
        }
    }

    private fun scheduleRetry(timeoutMs: Long) {
        // A new attempt starts only from EMPTY, or from LARGE when lastError is retryable. Nothing
        // starts while an attempt runs (SMALL) or after success (DEFAULT).
        if (state != BufferKind.DEFAULT && state != BufferKind.SMALL &&
            (state != BufferKind.LARGE || isRetryable(lastError))
        ) {
            state = BufferKind.SMALL
            val newJob = CompletableDeferredResult().also { job = it }
            scope.coroutineScope.launch {
                try {
                    initServerSuccessResponse = client.createSession(timeoutMs)
                    // The state is set before the job completes, so waiters that resume already
                    // see DEFAULT.
                    state = BufferKind.DEFAULT
                    newJob.complete(Unit)
                } catch (e: ClientException) {
                    lastError = e
                    state = BufferKind.LARGE
                    newJob.completeExceptionally(e)
                } catch (e: Exception) {
                    // Other exceptions are wrapped, so lastError always holds a ClientException.
                    val failure = ClientException(
                        CATEGORY_3,
                        REASON_85,
                        e.message,
                    )
                    lastError = failure
                    state = BufferKind.LARGE
                    newJob.completeExceptionally(failure)
                }
            }
        }
    }

    /**
     * Returns the wall time the block took in milliseconds; if the block throws, the exception
     * propagates and no time is returned.
     */
    suspend fun measureMillis(block: suspend () -> Unit): Long {
        val timer = ElapsedTimer()
        block()
        timer.clock.stop()
        return timer.elapsed(TimeUnit.MILLISECONDS)
    }

    companion object {
        /**
         * A null value or a non-ClientException counts as retryable. A ClientException is
         * retryable unless its category is CATEGORY_4, CATEGORY_5 or CATEGORY_6.
         */
        fun isRetryable(e: Exception?): Boolean {
            if (e is ClientException) {
                return e.category != CATEGORY_4 && e.category != CATEGORY_5 && e.category != CATEGORY_6
            }
            return true
        }
    }
}
