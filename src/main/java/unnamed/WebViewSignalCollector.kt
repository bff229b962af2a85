/*
 * Builds an HTML page with generated JavaScript, loads it into a WebView, and then uses that page
 * to collect signals for each execute id. processRequest stores an accepted request and starts
 * initWebView. initWebView marks the state INITIALIZING, creates onInitDoneCompletableDeferred and
 * launches generateSignalJs on appScope.first. generateSignalJs gets the script from the cache or
 * the generator, places it in the request's template, and passes the HTML to loadHtml on
 * appScope.second. collectSignals waits on onInitDoneCompletableDeferred, registers a deferred in
 * pendingCollections, calls collectSignals inside the page, and builds a SignalResult from
 * whatever completes that deferred.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException
import java.util.Base64
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * baseTracerFactory serves the overridden tracer methods. tracerFactory is a second RequestBuilder
 * built from it, so initialization can set its own session id without calling setSessionId on
 * baseTracerFactory.
 */
internal class WebViewSignalCollector(
    private val baseTracerFactory: RequestBuilder,
    val appScope: AppConfig,
) : SignalCollectorBase() {
    /**
     * Maps WebViewClient error codes and Safe Browsing threat codes to ErrorReason values. The map
     * is built as mutable, extended below, and then exposed through the read-only Map type.
     */
    val errorCodes: Map<Int, ErrorReason> =
        mutableMapOf(
            WebViewClient.ERROR_AUTHENTICATION to ErrorReason.WEBVIEW_AUTHENTICATION,
            WebViewClient.ERROR_BAD_URL to ErrorReason.WEBVIEW_BAD_URL,
            WebViewClient.ERROR_CONNECT to ErrorReason.WEBVIEW_CONNECT,
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE to ErrorReason.WEBVIEW_FAILED_SSL_HANDSHAKE,
            WebViewClient.ERROR_FILE to ErrorReason.WEBVIEW_FILE,
            WebViewClient.ERROR_FILE_NOT_FOUND to ErrorReason.WEBVIEW_FILE_NOT_FOUND,
            WebViewClient.ERROR_HOST_LOOKUP to ErrorReason.WEBVIEW_HOST_LOOKUP,
            WebViewClient.ERROR_IO to ErrorReason.WEBVIEW_IO,
            WebViewClient.ERROR_PROXY_AUTHENTICATION to ErrorReason.WEBVIEW_PROXY_AUTHENTICATION,
            WebViewClient.ERROR_REDIRECT_LOOP to ErrorReason.WEBVIEW_REDIRECT_LOOP,
            WebViewClient.ERROR_TIMEOUT to ErrorReason.WEBVIEW_TIMEOUT,
            WebViewClient.ERROR_TOO_MANY_REQUESTS to ErrorReason.WEBVIEW_TOO_MANY_REQUESTS,
            WebViewClient.ERROR_UNKNOWN to ErrorReason.WEBVIEW_UNKNOWN,
            WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME to ErrorReason.WEBVIEW_UNSUPPORTED_AUTH_SCHEME,
            WebViewClient.ERROR_UNSUPPORTED_SCHEME to ErrorReason.WEBVIEW_UNSUPPORTED_SCHEME,
        ).apply {
            // Codes are added only on API levels where WebViewClient defines them, so older
            // devices get a smaller map and a lookup of an absent code returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                put(
                    WebViewClient.ERROR_UNSAFE_RESOURCE,
                    ErrorReason.WEBVIEW_UNSAFE_RESOURCE,
                )
            }
            // The WebViewClient error constants are negative and the Safe Browsing threat
            // constants are not, so both kinds share one map without key clashes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                put(
                    WebViewClient.SAFE_BROWSING_THREAT_MALWARE,
                    ErrorReason.SAFE_BROWSING_MALWARE,
                )
                put(
                    WebViewClient.SAFE_BROWSING_THREAT_PHISHING,
                    ErrorReason.SAFE_BROWSING_PHISHING,
                )
                put(
                    WebViewClient.SAFE_BROWSING_THREAT_UNKNOWN,
                    ErrorReason.SAFE_BROWSING_UNKNOWN,
                )
                put(
                    WebViewClient.SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE,
                    ErrorReason.SAFE_BROWSING_UNWANTED_SOFTWARE,
                )
            }
            // The billing threat constant exists only from API 29, so it is added last under its
            // own check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    WebViewClient.SAFE_BROWSING_THREAT_BILLING,
                    ErrorReason.SAFE_BROWSING_BILLING,
                )
            }
        }

    /**
     * Holds one deferred per executeId. A second collection with the same id overwrites the map
     * entry.
     */
    val pendingCollections: MutableMap<String, CompletableDeferred<SignalResult>> = mutableMapOf()

    var pendingRequest: ProtoResponse? = null

    /**
     * Moves NOT_STARTED to INITIALIZING to INITIALIZED, and back to NOT_STARTED on an init error.
     * Once processRequest sets UNAVAILABLE, both collectSignals and initWebView stop early.
     */
    val initStateMachine = InitStateChecker(InitState.NOT_STARTED)

    val requestLock = RequestLock()

    val statusHolder: StatusHolder = StatusHolder(this)
    /**
     * Starts with the base factory's userAgent as its session id; initWebView later replaces it
     * with its own argument.
     */
    val tracerFactory: RequestBuilder =
        run {
            val h = RequestBuilder(baseTracerFactory)
            h.setSessionId(baseTracerFactory.userAgent)
            h
        }
    /**
     * Set by loadHtml. Cleared when loading fails or when reportInitError gets a TIMEOUT error.
     */
    var initTrace: Tracer? = null
    /**
     * Each service is fetched from ServiceSupplier on first access and then reused.
     */
    private val webViewProvider: WebViewFactory by lazy(ServiceSupplier.WEB_VIEW_FACTORY)
    private val configProvider: AppConfig by lazy(ServiceSupplier.CONFIG)
    private val settingsProvider: UrlAllowlist by lazy(ServiceSupplier.URL_ALLOWLIST)
    private val signalProvider: SignalJsSource by lazy(ServiceSupplier.SIGNAL_JS_SOURCE)
    private val applicationProvider: Application by lazy(ServiceSupplier.APPLICATION)
    /**
     * Replaced each time initWebView passes its state check. Reading it before the first such call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onInitDoneCompletableDeferred: CompletableDeferred<Unit>
    var configHolder: AppConfig? = null

    /**
     * The session id stays set on baseTracerFactory, so later builds from it carry this id until
     * another setSessionId call.
     */
    override fun createTracer(sessionId: String): Tracer {
        baseTracerFactory.setSessionId(sessionId)
        return baseTracerFactory.build(33)
    }

    override fun createDefaultTracer(): Tracer {
        baseTracerFactory.setSessionId(baseTracerFactory.userAgent)
        return baseTracerFactory.build(32)
    }

    /**
     * Only a TIMEOUT reason ends and drops the init trace. Any other reason leaves initTrace
     * running and untouched.
     */
    override fun reportInitError(error: ErrorException): Any {
        if (error.reason == ErrorReason.TIMEOUT) {
            initTrace?.finishWithError(error)
            initTrace = null
        }
        return Unit
    }

    /**
     * A rejected request sets UNAVAILABLE, which makes every later collectSignals fail at once. An
     * accepted request returns success even when initWebView returns early.
     */
    override suspend fun processRequest(request: ProtoResponse): Result<Unit> {
        // only proceed when all required fields of the request are present
        if ((request.b and 0x40) != 0 &&
            (request.b and 8) != 0 &&
            (request.b and 2) != 0
        ) {
            // Stored before initWebView so that its launched coroutine finds the request when it
            // reads pendingRequest.
            pendingRequest = request
            // The init trace gets userAgent as its session id here, whereas a start from
            // collectSignals uses the executeId.
            initWebView(baseTracerFactory.userAgent)
            return Result.success(Unit)
        }

        initStateMachine.set(InitState.UNAVAILABLE)
        return Result.failure(
            ErrorException(
                ErrorCategory.INTERNAL,
                ErrorReason.WEBVIEW_SIGNALS_UNAVAILABLE,
            ),
        )
    }

    /**
     * The instance is copied before writing when it is not mutable. It then gets bit 1 ORed into b
     * and executeId stored in c, and the built message is returned.
     */
    override fun buildSignalRequest(executeId: String): Any {
        val builder = SignalResult.DEFAULT_INSTANCE.o()
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite()
        }
        val result = builder.instance as SignalResult
        result.b = result.b or 1
        result.c = executeId
        val req = builder.build()
        return req
    }

    override suspend fun collectSignals(executeId: String): Result<Any> {
        if (initStateMachine.check(InitState.UNAVAILABLE)) {
            return Result.failure(
                ErrorException(
                    ErrorCategory.INTERNAL,
                    ErrorReason.WEBVIEW_SIGNALS_UNAVAILABLE,
                ),
            )
        }

        // When initialization is already INITIALIZING, initWebView returns early, so this caller
        // awaits the same deferred as the first caller.
        if (!initStateMachine.check(InitState.INITIALIZED)) {
            // webview not initalized, create one with expected session id
            ErrorMapper.log("WebView not initialized, trigger initialization")
            initWebView(executeId)
        }

        return try {
            // Throws the stored error if generateSignalJs or loadHtml completed the deferred
            // exceptionally; the catch below maps that error.
            onInitDoneCompletableDeferred.await()
            ErrorMapper.log("Signal collection called with executeId %s", executeId)

            val deferred: CompletableDeferred<SignalResult> = CompletableDeferred()

            // Registered before the script runs, so a reply cannot arrive before its entry exists.
            pendingCollections[executeId] = deferred
            val signalBuilder = SignalRequest.DEFAULT_INSTANCE.o()
            if (!signalBuilder.instance.isMutable()) {
                signalBuilder.copyOnWrite()
            }
            val signalRequest = signalBuilder.instance as SignalRequest
            signalRequest.b = executeId
            // The URL-safe alphabet without '=' padding contains no quote characters, so the
            // string can sit inside single quotes in the script. For example, 4 bytes encode to 6
            // characters instead of 8.
            val encodedRequest = Base64.getUrlEncoder().withoutPadding().encodeToString((signalBuilder.build() as SignalRequest).k())
            (appScope.second as CoroutineScope).launch {
                // The callback is null, so the answer does not come from evaluateJavascript. It
                // comes back through the pendingCollections entry.
                createWebView().evaluateJavascript("collectSignals('$encodedRequest')", null)
            }
            // Suspends until the entry is completed. onCollectFailed completes it exceptionally,
            // which makes this line throw into the catch.
            val signals = deferred.await()

            val resultBuilder = SignalResult.DEFAULT_INSTANCE.o()
            if (!resultBuilder.instance.isMutable()) {
                resultBuilder.copyOnWrite()
            }
            val result = resultBuilder.instance as SignalResult
            result.b = result.b or 1
            result.c = executeId
            val payloadBuilder = SignalPayload.DEFAULT_INSTANCE.o()
            val token = signals.d
            if (!payloadBuilder.instance.isMutable()) {
                payloadBuilder.copyOnWrite()
            }
            val payload = payloadBuilder.instance as SignalPayload
            payload.b = payload.b or 1
            payload.c = token
            // The mutability check is repeated before each later write to resultBuilder and
            // metadataBuilder, following the same copy-before-write rule as the first write.
            if (!resultBuilder.instance.isMutable()) {
                resultBuilder.copyOnWrite()
            }
            val resultWithPayload = resultBuilder.instance as SignalResult
            resultWithPayload.g = payloadBuilder.build() as SignalPayload
            // ORs keep earlier bits, so after the three ORs on this message b holds 1 | 0x20 |
            // 0x80 = 0xA1.
            resultWithPayload.b = resultWithPayload.b or 0x20
            val metadataBuilder = SignalMetadata.DEFAULT_INSTANCE.o()
            val secondaryValue = signals.f
            if (!metadataBuilder.instance.isMutable()) {
                metadataBuilder.copyOnWrite()
            }
            val metadata = metadataBuilder.instance as SignalMetadata
            metadata.b = metadata.b or 2
            metadata.d = secondaryValue
            val primaryValue = signals.e
            if (!metadataBuilder.instance.isMutable()) {
                metadataBuilder.copyOnWrite()
            }
            val metadataWithPrimary = metadataBuilder.instance as SignalMetadata
            // With 2 ORed in first and 1 ORed in here, b on the metadata ends as 3.
            metadataWithPrimary.b = metadataWithPrimary.b or 1
            metadataWithPrimary.c = primaryValue
            if (!resultBuilder.instance.isMutable()) {
                resultBuilder.copyOnWrite()
            }
            val resultWithMetadata = resultBuilder.instance as SignalResult
            resultWithMetadata.i = metadataBuilder.build() as SignalMetadata
            resultWithMetadata.b = resultWithMetadata.b or 0x80
            ErrorMapper.log("Finishing collect signals on WebView.")
            Result.success(resultBuilder.build())
        } catch (e: Exception) {
            val error =
                ErrorResolver.resolve(
                    e,
                    ErrorException(ErrorCategory.INTERNAL, ErrorReason.WEBVIEW_COLLECTION_FAILED, e.message),
                )
            // Removing the entry and failing it ensures that any other awaiter of the same
            // deferred also sees the error and that the map does not keep the entry.
            pendingCollections.remove(executeId)?.completeExceptionally(error)
            Result.failure(error)
        }
    }

    override fun onCollectFailed(sessionId: String, e: Exception): Any {
        ErrorMapper.log("Failed to collect signals on WebView: %s.", e.message)
        // Has no effect when no entry exists for sessionId, because remove returns null.
        pendingCollections.remove(sessionId)?.completeExceptionally(e)
        return Unit
    }

    override fun toErrorResult(e: Exception): Any {
        // A kpy exception with no status timestamp becomes TIMEOUT/WEBVIEW_NOT_READY. A kpy with a
        // timestamp, or any other exception, goes to ErrorResolver with a WEBVIEW_EXCEPTION
        // fallback.
        val isTimeout = e is kpy
        val timestamp = statusHolder.timestamp

        if (isTimeout && timestamp == null) {
            val error =
                ErrorException(
                    ErrorCategory.TIMEOUT,
                    ErrorReason.WEBVIEW_NOT_READY,
                )
            return error
        }

        val error2 = ErrorResolver.resolve(e, ErrorException(ErrorCategory.INTERNAL, ErrorReason.WEBVIEW_EXCEPTION, e.message))
        return error2
    }

    fun getApplication(): Application = applicationProvider

    fun getSettings(): UrlAllowlist = settingsProvider

    /**
     * Creation runs in the context of appScope.second. Whether repeated calls return the same
     * WebView depends on WebViewFactory.
     */
    suspend fun createWebView(): WebView {
        val factory = webViewProvider
        val application = getApplication()
        return withContext((appScope.second as CoroutineScope).coroutineContext) {
            factory.create(application)
        }
    }

    @Throws(IOException::class)
    suspend fun generateSignalJs(signalRequest: ProtoResponse) {
        try {
            val signalEnv: SignalJsSource = signalProvider
            val jsGenerator = tracerFactory
            val html: String =
                try {
                    val websiteUrl: String = signalRequest.e
                    val nonce: String = signalRequest.d

                    var jsCode: String? = null

                    val jsCache: JsCache? = signalEnv.cache()
                    // A hit needs both contains and a non-null get. A hit skips generation and all
                    // cache writes.
                    if (jsCache != null && jsCache.contains(nonce)) {
                        val STATUS_CODE: Tracer = jsGenerator.build(25)
                        try {
                            val request3: String? = signalEnv.cache()!!.get(nonce)
                            if (request3 != null) {
                                STATUS_CODE.finish()
                                jsCode = request3
                            }
                        } catch (e: Exception) {
                            STATUS_CODE.finishWithError(
                                ErrorException(
                                    ErrorCategory.CACHE,
                                    ErrorReason.JS_CACHE_READ_FAILED,
                                    e.message,
                                ),
                            )
                        }
                        // Reached when contains reported the nonce but get returned null or threw;
                        // the code then falls through to generation.
                        if (jsCode == null) {
                            // found in cache once, but unable to retrieve
                            STATUS_CODE.finishWithError(
                                ErrorException(
                                    ErrorCategory.CACHE,
                                    ErrorReason.JS_CACHE_MISS,
                                ),
                            )
                        }
                    }

                    if (jsCode == null) {
                        // The whole cache is cleared before regenerating, so only the new script
                        // stays, under the current nonce.
                        signalEnv.cache()?.clear()
                        val JAVASCRIPT_TAG: Tracer = jsGenerator.build(23)
                        try {
                            val request2: String = signalEnv.generator().generate(websiteUrl)
                            jsCode = request2
                            JAVASCRIPT_TAG.finish()
                        } catch (e: ErrorException) {
                            JAVASCRIPT_TAG.finishWithError(e)
                            throw e
                        }

                        val byteArray: Tracer = jsGenerator.build(24)
                        // A failed cache write is only recorded on its trace, and the generated
                        // script is still used.
                        try {
                            val cache: JsCache? = signalEnv.cache()
                            if (cache != null) {
                                cache.put(nonce, jsCode)
                            }
                            byteArray.finish()
                        } catch (e: Exception) {
                            byteArray.finishWithError(
                                ErrorException(
                                    ErrorCategory.CACHE,
                                    ErrorReason.JS_CACHE_WRITE_FAILED,
                                    e.message,
                                ),
                            )
                        }
                    }
                    val template: String = signalRequest.c
                    // Replaces every literal occurrence of JAVASCRIPT_TAG. For example,
                    // "<script>JAVASCRIPT_TAG</script>" becomes "<script>" + jsCode + "</script>",
                    // and a template without the tag is returned unchanged.
                    template.replace("JAVASCRIPT_TAG", jsCode)
                } catch (e: Exception) {
                    // An ErrorException keeps its reason. Any other exception is wrapped as
                    // JS_GENERATION_FAILED.
                    if (e is ErrorException) {
                        throw e
                    }
                    throw ErrorException(
                        ErrorCategory.INTERNAL,
                        ErrorReason.JS_GENERATION_FAILED,
                        e.message,
                    )
                }
            (appScope.second as CoroutineScope).launch {
                // Runs in its own coroutine on appScope.second, so generateSignalJs returns before
                // the page has loaded.
                loadHtml(html)
            }
        } catch (e: ErrorException) {
            onInitDoneCompletableDeferred.completeExceptionally(e)
        }
    }

    suspend fun loadHtml(html: String) {
        // Each load starts a new trace and overwrites any earlier one.
        initTrace = tracerFactory.build(26)
        try {
            // If first is not a String, the cast fails and the catch reports WEBVIEW_LOAD_FAILED.
            val baseUrl = configProvider.first as String
            // The base URL becomes the page's origin, so relative URLs in the HTML resolve against
            // it; historyUrl is null.
            createWebView().loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
        } catch (e: Exception) {
            val initAppError = ErrorException(ErrorCategory.INTERNAL, ErrorReason.WEBVIEW_LOAD_FAILED, e.message)
            val trace = initTrace
            if (trace != null) {
                trace.finishWithError(initAppError)
            }
            initTrace = null
            onInitDoneCompletableDeferred.completeExceptionally(initAppError)
        }
    }

    suspend fun initWebView(sessionId: String) {
        ErrorMapper.log("Triggering WebView initialization")
        // This check makes repeated calls a no-op while an attempt is running, after success, or
        // after the request was rejected.
        if (initStateMachine.checkAny(arrayOf(InitState.UNAVAILABLE, InitState.INITIALIZED, InitState.INITIALIZING))) {
            // already initializing, initialized or unavailable
            return
        }
        // The state is set before launching, so a call made during this attempt returns at the
        // check above.
        initStateMachine.set(InitState.INITIALIZING)

        // Each attempt gets a fresh deferred. Callers already awaiting an older one keep waiting
        // on that one.
        onInitDoneCompletableDeferred = CompletableDeferred()

        tracerFactory.setSessionId(sessionId)
        // Built after setSessionId, so the init trace carries this call's session id.
        val init_wv = tracerFactory.build(42)

        (appScope.first as CoroutineScope).launch {
            try {
                // With pendingRequest null no script is generated, and the await depends only on
                // other completion of the deferred.
                pendingRequest?.let { generateSignalJs(it) }
                onInitDoneCompletableDeferred.await()
                initStateMachine.set(InitState.INITIALIZED)
                init_wv.finish()
            } catch (e: ErrorException) {
                // Returning to NOT_STARTED lets the next collectSignals start a new attempt.
                initStateMachine.set(InitState.NOT_STARTED)
                init_wv.finishWithError(e)
            }
        }
    }
}
