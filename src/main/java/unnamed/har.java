package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an immutable map ({@link hav}); the real class behind MapBuilder, ImmutableMapBuilder,
 * FrozenMapBuilder and ReadOnlyMapBuilder. e(k, v) is put, d() is build. A key put twice fails.
 */
public class har<K, V> {
  private final Map<K, V> entries = new LinkedHashMap<>();

  public har() {
  }

  public har<K, V> put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value: " + key + "=" + value);
    }
    if (entries.containsKey(key)) {
      throw new IllegalArgumentException("Multiple entries with same key: " + key);
    }
    entries.put(key, value);
    return this;
  }

  public har<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
    return put(entry.getKey(), entry.getValue());
  }

  public har<K, V> putAll(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
    return this;
  }

  public final har<K, V> e(K key, V value) {
    return put(key, value);
  }

  public ReadOnlyMap<K, V> build() {
    return new ReadOnlyMap<K, V>(hav.copy(entries));
  }

  public final ReadOnlyMap<K, V> d() {
    return build();
  }
}
