/*
 * Binds a fixed set of default service instances into the shared ProbeConfig.registry on
 * construction, then runs request logic inside a RequestBuilder whose span is closed as succeeded
 * or failed. request maps the RequestMode to a priority and holds the mutex for the whole call, so
 * calls to request on one instance run one after another. It hands a FetchLookupCoroutine to
 * execute and casts the result to Session, while execute rethrows block failures as the status
 * from toStatus.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.sync.Mutex

import java.util.UUID

class ServiceLocator(val application: Application) {
    private val mutex = Mutex()
    /**
     * Shared by every execute call, each of which also draws its own requestId.
     */
    private val sessionId = UUID.randomUUID().toString()

    var config:AppConfig = AppConfig(null as ShortArray?)
    val cache = InitStateChecker(null as ByteArray?)

    var session:Session? = null

    init {
        // Default bindings; keys that are already registered keep their existing entry.
        val entries = arrayOf(
            RegistryEntry(ErrorMapper.keyOf(ObjectHolder::class.java), ObjectHolder(null as ByteArray?)),
            RegistryEntry(ErrorMapper.keyOf(SelectorStateParser::class.java), SelectorStateParser()),
            RegistryEntry(ErrorMapper.keyOf(ErrorMapper::class.java), ErrorMapper()),
            RegistryEntry(ErrorMapper.keyOf(WebViewHolder::class.java), WebViewHolder()),
            RegistryEntry(ErrorMapper.keyOf(AppConfig::class.java), AppConfig(null as ByteArray?)),
            RegistryEntry(ErrorMapper.keyOf(AuthTokenHolder::class.java), AuthTokenHolder(null as ByteArray?)),
            RegistryEntry(ErrorMapper.keyOf(UrlAllowlist::class.java), UrlAllowlist(null as ByteArray?)),
            RegistryEntry(ErrorMapper.keyOf(Application::class.java), application),
            RegistryEntry(ErrorMapper.keyOf(ApplicationHolder::class.java), ApplicationHolder(application)),
            RegistryEntry(ErrorMapper.keyOf(AuthFlow::class.java), AuthFlow()),
            RegistryEntry(ErrorMapper.keyOf(KeyValueStore::class.java), CacheFileStore(application)),
            RegistryEntry(ErrorMapper.keyOf(ResponseFetcher::class.java), HttpResponseFetcher()),
            RegistryEntry(ErrorMapper.keyOf(SignalCache::class.java), SignalCache())
        )
        // Because the registry lives on ProbeConfig, a second locator keeps the first one's
        // bindings.
        for (entry in entries) {
            if (!ProbeConfig.registry.containsKey(entry.key)) {
                ProbeConfig.registry.put(entry.key, entry)
            }
        }
    }

    suspend fun execute(
        url:String,
        priority:Int,
        block: suspend RequestBuilder.() -> Any?
    ): Any? {
        val requestId = UUID.randomUUID().toString()
        val store = config.clientScope

        // Steps before the try, such as the cast to AppConfig, throw their exceptions unwrapped
        // and open no span.
        val api = lazy(ServiceSupplier.INSTANCE)
        val poolKey = AuthActivity((api.value as AppConfig).cache)
        val pool = RequestPool(application, poolKey, store)

        val context = RequestBuilder(url, sessionId, requestId, priority, application, pool)
        context.setSessionId(requestId)

        val span = context.build(6)

        return try {
            val result = block(context)
            span.succeed()
            result
        } catch (err: ClientException) {
            span.fail(err)
            throw err.toStatus()
        } catch (ex:Exception) {
            val err = ClientException(ErrorCategory.INTERNAL_ERROR, ErrorCode.CLIENT_OPERATION_FAILED, ex.message)
            span.fail(err)
            throw err.toStatus()
        }
    }

    suspend fun request(url:String, timeoutMs:Long, appConfig:AppConfig, mode:RequestMode): Session {
        // Locked before the try so finally only releases a lock this call holds; the Mutex is not
        // reentrant, so calling request again from inside the block would never resume.
        mutex.lock()
        return try {
            // Priority example: PRIMARY gives 3, SECONDARY gives 4, and any other mode keeps 2.
            var priority = 2
            if (mode == RequestMode.PRIMARY) priority = 3 else if (mode == RequestMode.SECONDARY) priority = 4

            execute(url, priority, FetchLookupCoroutine(this, url, timeoutMs, appConfig, mode, null) as suspend RequestBuilder.() -> Any?) as Session
        } finally {
            mutex.unlock()
        }
    }
}
