/*
 * Maps an integer selector to a service and resolves class-keyed bindings from a registry. Each of
 * the 21 SERVICE_ constants fixes one selector from 0 to 20. invoke either calls a provider in xs
 * or AuthActivity, or looks the class up in ErrorMapper.registry(). The function fields instead
 * use lookup, which reads ProbeConfig.registry and yields null when nothing is bound.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One instance per selector; invoke() returns the service the selector maps to.
 */
public final class ServiceSupplier extends Lambda implements Function0 {
    public static final ServiceSupplier SERVICE_20 = new ServiceSupplier(20);
    public static final ServiceSupplier SERVICE_19 = new ServiceSupplier(19);
    public static final ServiceSupplier SERVICE_18 = new ServiceSupplier(18);
    public static final ServiceSupplier SERVICE_17 = new ServiceSupplier(17);
    public static final ServiceSupplier SERVICE_16 = new ServiceSupplier(16);
    public static final ServiceSupplier SERVICE_15 = new ServiceSupplier(15);
    public static final ServiceSupplier SERVICE_14 = new ServiceSupplier(14);
    public static final ServiceSupplier SERVICE_13 = new ServiceSupplier(13);
    public static final ServiceSupplier SERVICE_12 = new ServiceSupplier(12);
    public static final ServiceSupplier SERVICE_11 = new ServiceSupplier(11);
    public static final ServiceSupplier SERVICE_10 = new ServiceSupplier(10);
    public static final ServiceSupplier SERVICE_9 = new ServiceSupplier(9);
    public static final ServiceSupplier SERVICE_8 = new ServiceSupplier(8);
    public static final ServiceSupplier SERVICE_7 = new ServiceSupplier(7);
    public static final ServiceSupplier SERVICE_6 = new ServiceSupplier(6);
    public static final ServiceSupplier SERVICE_5 = new ServiceSupplier(5);
    public static final ServiceSupplier SERVICE_4 = new ServiceSupplier(4);
    public static final ServiceSupplier SERVICE_3 = new ServiceSupplier(3);
    public static final ServiceSupplier SERVICE_2 = new ServiceSupplier(2);
    public static final ServiceSupplier SERVICE_1 = new ServiceSupplier(1);
    public static final ServiceSupplier SERVICE_0 = new ServiceSupplier(0);

    // The bindings that the Kotlin sources take lazily, looked up in the registry by class.
    public static final kotlin.jvm.functions.Function0<AppConfig> INSTANCE = () -> (AppConfig) ServiceSupplier.lookup(AppConfig.class);
    /**
     * An alias of INSTANCE, so both fields hold the same function object.
     */
    public static final kotlin.jvm.functions.Function0<AppConfig> CONFIG = INSTANCE;
    /**
     * Looks up the WebViewHolder binding and casts it to WebViewFactory; a bound object that is
     * not a WebViewFactory fails with ClassCastException.
     */
    public static final kotlin.jvm.functions.Function0<WebViewFactory> WEB_VIEW_FACTORY = () -> (WebViewFactory) ServiceSupplier.lookup(WebViewHolder.class);
    public static final kotlin.jvm.functions.Function0<UrlAllowlist> URL_ALLOWLIST = () -> (UrlAllowlist) ServiceSupplier.lookup(UrlAllowlist.class);
    /**
     * Creates a new SignalJsSource on every call instead of reading the registry.
     */
    public static final kotlin.jvm.functions.Function0<SignalJsSource> SIGNAL_JS_SOURCE = SignalJsSource::new;
    public static final kotlin.jvm.functions.Function0<android.app.Application> APPLICATION =
        () -> (android.app.Application) ServiceSupplier.lookup(android.app.Application.class);

    /**
     * Returns the bound value for the class, or null when no entry exists; unlike invoke, it
     * raises no ClientException for a missing binding.
     */
    static Object lookup(Class<?> cls) {
        RegistryEntry entry = (RegistryEntry) ProbeConfig.registry.get(ErrorMapper.keyOf(cls));
        return entry == null ? null : entry.value;
    }

    private final int selector;

    public ServiceSupplier(int selector) {
        // Arity 0 matches Function0.
        super(0);
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from lookups are rethrown unchecked, so callers of invoke() see
        // ClientException without a declared throws.
        try {
            // Several selectors share a call: 0, 5 and 19 call xs.r(); 1 and 6 call xs.q(); 2 and
            // 17 call xs.s(); 3 and 10 call xs.t(); 11 and 15 call AuthActivity.provide(); 12, 16
            // and 20 call xs.w(). Selectors outside 0 to 20 also land on the default.
            switch (selector) {
                case 0:
                    return xs.r();
                case 1:
                    return xs.q();
                case 2:
                    return xs.s();
                case 3:
                    return xs.t();
                case 4:
                    return xs.u();
                case 5:
                    return xs.r();
                case 6:
                    return xs.q();
                // Selectors 7, 9, 13, 14 and 18 look up AuthFlow, ObjectHolder, KeyValueStore,
                // ResponseFetcher and WebViewHolder, and each throws ClientException
                // CATEGORY_1/REASON_94 when its class has no binding.
                case 7: {
                    ProbeConfig loader = ProbeConfig.instance;
                    int key = ErrorMapper.keyOf(AuthFlow.class);
                    Object service = ErrorMapper.registry().get(key);
                    if (service == null) {
                        throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_94);
                    }
                    // The cast is checked against the bound object here, so a binding of the wrong
                    // type fails with ClassCastException.
                    return (AuthFlow) service;
                }
                case 8:
                    return xs.v();
                case 9: {
                    ProbeConfig loader = ProbeConfig.instance;
                    int key = ErrorMapper.keyOf(ObjectHolder.class);
                    Object service = ErrorMapper.registry().get(key);
                    if (service == null) {
                        throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_94);
                    }
                    return (ObjectHolder) service;
                }
                case 10:
                    return xs.t();
                case 11:
                    return AuthActivity.provide();
                case 12:
                    return xs.w();
                case 13: {
                    ProbeConfig loader = ProbeConfig.instance;
                    int key = ErrorMapper.keyOf(KeyValueStore.class);
                    Object service = ErrorMapper.registry().get(key);
                    if (service == null) {
                        throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_94);
                    }
                    return (KeyValueStore) service;
                }
                case 14: {
                    ProbeConfig loader = ProbeConfig.instance;
                    int key = ErrorMapper.keyOf(ResponseFetcher.class);
                    Object service = ErrorMapper.registry().get(key);
                    if (service == null) {
                        throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_94);
                    }
                    return (ResponseFetcher) service;
                }
                case 15:
                    return AuthActivity.provide();
                case 16:
                    return xs.w();
                case 17:
                    return xs.s();
                case 18: {
                    ProbeConfig loader = ProbeConfig.instance;
                    int key = ErrorMapper.keyOf(WebViewHolder.class);
                    Object service = ErrorMapper.registry().get(key);
                    if (service == null) {
                        throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_94);
                    }
                    return (WebViewHolder) service;
                }
                case 19:
                    return xs.r();
                default:
                    return xs.w();
            }
        } catch (Throwable thrown) {
            // A ClientException from a missing binding, or any error from a provider, leaves
            // invoke unchanged even though Function0 declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
