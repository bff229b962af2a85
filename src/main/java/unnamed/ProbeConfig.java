package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProbeConfig {
    private final Map values;
    /**
     * The shared cache is static, so every ProbeConfig instance sees the same entries.
     */
    public static final Map cache = new LinkedHashMap();
    public static final Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
    public static ProbeConfig instance;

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
