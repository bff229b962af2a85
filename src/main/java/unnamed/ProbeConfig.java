package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProbeConfig {
    private final Map values;
    /**
     * The shared cache is static, so every ProbeConfig instance sees the same entries.
     */
    public static final Map cache = new LinkedHashMap();
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static ProbeConfig instance;
    /** Bindings of the reCAPTCHA client by class key (RegistryEntry values); shared by all. */
    public static final Map registry = new java.util.concurrent.ConcurrentHashMap();

    public ProbeConfig(Map map) {
        this.values = map;
    }

    /**
     * The int index is boxed before lookup, so the map's keys must be Integer. A missing key
     * returns null.
     */
    public final Object get(int index) {
        return this.values.get(Integer.valueOf(index));
    }
}
