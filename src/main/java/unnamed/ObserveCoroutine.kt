/*
 * Suspend function object: invoke turns the seconds into milliseconds, so 5 becomes 5000, and
 * unwraps the request's Result, rethrowing a failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs one request of a session for Session.observe, with the timeout in seconds. */
internal class ObserveCoroutine(
    private val session: Session,
    private val input: RecaptchaRequest,
    private val timeoutSeconds: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        session.request(input, timeoutSeconds * 1000L).getOrThrow()
}
