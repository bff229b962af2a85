/*
 * Fetches a result for a key through a session that waitFor must set up first, by creating a
 * session and then refreshing it. The state starts EMPTY, is SMALL while setup runs, becomes
 * DEFAULT on success and LARGE when setup throws a ClientException. fetch refuses to run unless
 * the state is DEFAULT. It then splits its timeout between sending and handling, builds the
 * response with the stored session reply, stores the result and returns its name.
 */
package unnamed

internal class SessionRefresher(private val client: ServiceClient) : FetchSource {
    private lateinit var initServerSuccessResponse: ProtoResponse
    private var state: BufferKind = BufferKind.EMPTY

    override suspend fun fetch(key: String, request: RecaptchaRequest, timeoutMs: Long): String {
        try {
            // initServerSuccessResponse is assigned only in waitFor, and DEFAULT follows a
            // successful create and refresh, so this check keeps the lateinit field from being
            // read unset.
            if (state != BufferKind.DEFAULT) {
                throw ClientException(
                    CATEGORY_1,
                    REASON_85,
                )
            }
            val total = timeoutMs.toDouble()
            // 45% of the time goes to the request, 55% to handling the response.
            val handleMs = total * .55
            val sendMs = total * .45
            val response = client.sendRequest(key, sendMs.toLong())
            val built = client.buildResponse(request, response, initServerSuccessResponse)
            val result = client.handleResponse(built, key, handleMs.toLong())
            client.storeResult(key, result)
            return result.name
        } catch (e: ClientException) {
            // ClientExceptions pass through unchanged; any other exception is wrapped with
            // REASON_96 and its message.
            throw e
        } catch (e: Exception) {
            throw ClientException(
                CATEGORY_1,
                REASON_96,
                e.message,
            )
        }
    }

    override suspend fun waitFor(timeoutMs: Long) {
        // Setup runs only from EMPTY or SMALL, so once it has failed (LARGE), later calls do
        // nothing.
        if (state != BufferKind.DEFAULT && state != BufferKind.LARGE) {
            state = BufferKind.SMALL
            val total = timeoutMs.toDouble()
            try {
                // The timeout is split 60% to creation and 40% to refresh: 1000 ms gives 600 and
                // 400.
                val refreshMs = total * .4
                val createMs = total * .6
                initServerSuccessResponse = client.createSession(createMs.toLong())
                client.refreshSession(initServerSuccessResponse, refreshMs.toLong())
            } catch (e: ClientException) {
                state = BufferKind.LARGE
                throw e
            }
            state = BufferKind.DEFAULT
        }
    }
}
