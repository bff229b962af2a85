/*
 * Serves RecaptchaAssessment calls: observe starts an ObserveCoroutine with async on
 * config.sessionScope and returns it as a Task2, and request runs a ContentLoadCoroutine through
 * withSession under a fresh request id. withSession builds a new RequestBuilder from the stored
 * one for each call and closes its span, rethrowing ClientException without toStatus.
 */
package unnamed

import kotlinx.coroutines.async

import java.util.UUID

class Session(
    val transport: FetchSource,
    val tag: String,
    private val config: AppConfig,
    private val context: RequestBuilder
):
    RecaptchaAssessment {

    companion object {
        /**
         * Matches 0 to 100 letters, digits, slashes or underscores, so "login/home" passes and
         * "log-in" fails.
         */
        val NAME_PATTERN = Regex("^[a-zA-Z0-9/_]{0,100}$")
    }

    override fun observe(input:RecaptchaRequest): Task2<*> {
        return asTask(
            config.sessionScope.async(
                block = ObserveCoroutine(this, input, 6)
            )
        )
    }

    suspend fun request(input: RecaptchaRequest, timeoutMs: Long): Result<Any?> {
        return try {
            val requestId = UUID.randomUUID().toString()
            // withSession turns other exceptions into ClientException, so any Exception from the
            // block ends as Result.failure rather than a throw.
            withSession(requestId, block = ContentLoadCoroutine(this, timeoutMs, input, requestId, null) as suspend RequestBuilder.() -> Result<Any?>)
        } catch (err: ClientException) {
            Result.failure(err.toStatus())
        }
    }

    suspend fun <T> withSession(id: String,
                                block: suspend RequestBuilder.() -> T): T  {
        val context = RequestBuilder(this.context)
        context.setSessionId(id)

        val span = context.build(9)

        return try {
            val result = block(context)
            span.succeed()
            result
        } catch (err: ClientException) {
            span.fail(err)
            throw err
        } catch (ex:Exception) {
            val err = ClientException(ErrorCategory.INTERNAL_ERROR, ErrorCode.SESSION_OPERATION_FAILED, ex.message)
            span.fail(err)
            throw err
        }
    }
}
