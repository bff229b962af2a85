/*
 * Subclasses supply the tracers and turn init and collection errors into results. They also build
 * and run the signal request for an execute id. Both suspend functions report success or failure
 * through a Result.
 */
package unnamed

/** A source of device signals for a reCAPTCHA execution, with its own tracing and errors. */
internal abstract class SignalCollectorBase {
    abstract fun createTracer(sessionId: String): Tracer

    abstract fun createDefaultTracer(): Tracer

    abstract fun reportInitError(error: ErrorException): Any

    abstract suspend fun processRequest(request: ProtoResponse): Result<kotlin.Unit>

    abstract fun buildSignalRequest(executeId: String): Any

    abstract suspend fun collectSignals(executeId: String): Result<Any>

    abstract fun onCollectFailed(sessionId: String, e: Exception): Any

    abstract fun toErrorResult(e: Exception): Any
}
