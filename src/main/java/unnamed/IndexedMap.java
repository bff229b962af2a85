/*
 * Wraps a private copy of the entries taken at build time and offers only lookups by key.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A read-only map in insertion order, made by IndexedMapBuilder. */
public final class IndexedMap<K, V> {
  private final Map<K, V> entries;

  IndexedMap(Map<K, V> entries) {
    // Copying before wrapping means later puts on the builder's map never reach this map.
    this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
  }

  /** The value for key, or null when there is none. */
  public V get(Object key) {
    // A key stored with a null value also gives null, so the two cases look the same to a caller.
    return entries.get(key);
  }
}
