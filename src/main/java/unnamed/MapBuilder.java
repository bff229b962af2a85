/*
 * Collects entries in insertion order in a LinkedHashMap, checking each put before storing it;
 * build wraps the collected entries in a ReadOnlyMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an immutable map ({@link ImmutableMap}); the real class behind ImmutableMapBuilder,
 * FrozenMapBuilder and ReadOnlyMapBuilder. A key put twice fails.
 */
public class MapBuilder<K, V> {
  private final Map<K, V> entries = new LinkedHashMap<>();

  public MapBuilder() {
  }

  public MapBuilder<K, V> put(K key, V value) {
    // Both checks run before storing, so a rejected put leaves the builder unchanged; e.g.
    // put("a", 1).put("a", 2) throws, naming a.
    if (key == null || value == null) {
      throw new NullPointerException("null key or value: " + key + "=" + value);
    }
    if (entries.containsKey(key)) {
      throw new IllegalArgumentException("Multiple entries with same key: " + key);
    }
    entries.put(key, value);
    return this;
  }

  public MapBuilder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
    return put(entry.getKey(), entry.getValue());
  }

  public MapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
    // A failure midway keeps the entries already added from this map.
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
    return this;
  }

  public ReadOnlyMap<K, V> build() {
    return new ReadOnlyMap<K, V>(ImmutableMap.copy(entries));
  }
}
