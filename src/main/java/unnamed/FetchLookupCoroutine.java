/*
 * Suspending body that returns the Session for a key, creating one when the locator has none.
 * Label 0 validates the request and then starts a FetchSource wait. If the wait suspends, the
 * source and builder are kept in fields so that the default branch can resume from them. Both
 * paths end by building a Session from the source, key, config and builder, storing it on the
 * locator and returning it.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class FetchLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final String key;
    final long timeoutMillis;
    final AppConfig config;
    final NetworkMode mode;
    RequestBuilder builder;
    Object source;
    final ServiceLocator locator;
    int state;

    public FetchLookupCoroutine(ServiceLocator locator, String key, long timeoutMillis,
                                AppConfig config, NetworkMode mode, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.locator = locator;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.config = config;
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object builder, kotlin.coroutines.Continuation<?> completion) {
        // Each call copies the captured arguments into a new instance and takes the request
        // builder as its receiver, so one lambda can be started many times.
        FetchLookupCoroutine coroutine = new FetchLookupCoroutine(locator, key, timeoutMillis, config, mode, completion);
        coroutine.builder = (RequestBuilder) builder;
        return (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object builder, Object completion) {
        return ((FetchLookupCoroutine) (Object) create((RequestBuilder) builder, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object source;
            RequestBuilder builder;
            Session session;
            Object suspendedMarker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (state) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    builder = this.builder;

                    ServiceLocator locator = this.locator;
                    String verificationToken = key;
                    Session existing = locator.getSession();
                    // An existing session is reused only when its tag matches the key; a session
                    // for a different key fails with CATEGORY_4/REASON_79 instead of being
                    // replaced.
                    if (existing != null) {
                        if (!EnumUtils.equal(existing.getTag(), verificationToken)) {
                            throw new ClientException(ErrorCategory.CATEGORY_4, ErrorReason.REASON_79);
                        }
                    } else {
                        existing = null;
                    }
                    if (existing != null) {
                        return existing;
                    }

                    ServiceLocator locator2 = this.locator;
                    long timeoutMillis = this.timeoutMillis;
                    // Timeouts below 5000 ms are rejected: 4999 throws CATEGORY_11/REASON_45,
                    // while 5000 passes.
                    if (timeoutMillis < 5000L) {
                        throw new ClientException(ErrorCategory.CATEGORY_11, ErrorReason.REASON_45);
                    }

                    // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when
                    // INTERNET is granted; any other result fails with CATEGORY_3/REASON_81.
                    if (ContextCompat.checkSelfPermission(locator2.getApplication(), "android.permission.INTERNET") != 0) {
                        throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_81);
                    }

                    ServiceLocator locator3 = this.locator;
                    String verificationToken2 = key;
                    AppConfig config = this.config;
                    NetworkMode mode = this.mode;
                    InitStateChecker cache = locator3.getCache();

                    ServiceClient service = new ServiceClient(verificationToken2, config, builder, cache);
                    // SINGLE mode gets a SessionRefresher over the client; every other mode, MULTI
                    // included, gets a SessionRetrier that also receives config and builder.
                    FetchSource fetchService = EnumUtils.equal(mode, NetworkMode.SINGLE) ? new SessionRefresher(service) : new SessionRetrier(service, config, builder);
                    long timeout3 = this.timeoutMillis;
                    // Source, builder and label are saved before waitFor because a suspension
                    // returns from here, and resumption enters the default branch with only these
                    // fields.
                    this.source = fetchService;
                    this.builder = builder;
                    this.state = 1;

                    if (fetchService.waitFor(timeout3, this) == suspendedMarker) return suspendedMarker;
                    source = fetchService;
                    break;
                }

                default: {
                    builder = (RequestBuilder) this.builder;
                    source = this.source;
                    // A failure delivered on resumption is thrown before any session is built.
                    ResultKt.throwOnFailure(result);
                    break;
                }
            }

            String verificationToken2 = this.key;
            AppConfig config = this.config;
            FetchSource service = (FetchSource) source;
            session = new Session(service, verificationToken2, config, builder);

            this.locator.setSession(session);

            return session;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
