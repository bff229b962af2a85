/*
 * Turns a series item into a double: delegate maps the item to a key, and that key is looked up in
 * lookup; a missing key or a null value yields 0.0.
 */
package unnamed;

import java.util.Map;

public final class DefaultingMapFunction implements CacheEntry {

    final CacheEntry delegate;
    final Map lookup;
    final Double fallback;

    public DefaultingMapFunction(CacheEntry delegate, Map lookup) {
        this.delegate = delegate;
        this.lookup = lookup;
        fallback = 0.0;
    }

    @Override
    public final Object get(Object key, int index, Series series) {
        Object k = delegate.get(key, index, series);
        Double v = (Double) lookup.get(k);
        if (v != null) return v;
        return fallback;
    }
}
