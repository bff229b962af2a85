/*
 * Holds a backing map behind read-only AbstractMap methods. The static factories build ReadOnlyMap
 * instances through ReadOnlyMapBuilder, and AbstractMap derives keySet, values, equals and
 * hashCode from entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map (the real class behind FrozenMap and ReadOnlyMap): keeps insertion order, rejects
 * null keys and values, and throws on every change.
 */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
  final Map<K, V> entries;

  /**
   * Keeps the given map without copying, so it must not change afterwards. copy() makes an
   * independent LinkedHashMap in the source's order.
   */
  ImmutableMap(Map<K, V> entries) {
    this.entries = entries;
  }

  public static <K, V> ReadOnlyMap<K, V> of() {
    return new ReadOnlyMap<K, V>(Collections.<K, V>emptyMap());
  }

  public static <K, V> ReadOnlyMap<K, V> of(K k1, V v1) {
    return new ReadOnlyMapBuilder<K, V>().put(k1, v1).build();
  }

  public static <K, V> ReadOnlyMap<K, V> of(K k1, V v1, K k2, V v2) {
    return new ReadOnlyMapBuilder<K, V>().put(k1, v1).put(k2, v2).build();
  }

  public static <K, V> ReadOnlyMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // A ReadOnlyMap is returned as it is, with no copy.
    if (map instanceof ReadOnlyMap) {
      return (ReadOnlyMap<K, V>) map;
    }
    return new ReadOnlyMapBuilder<K, V>().putAll(map).build();
  }

  public static <K, V> ReadOnlyMapBuilder<K, V> builder() {
    return new ReadOnlyMapBuilder<K, V>();
  }

  @Override
  public final ImmutableSet<Map.Entry<K, V>> entrySet() {
    // Builds a new set view on each call. The entries come from Collections.unmodifiableMap, so
    // calling setValue on them throws UnsupportedOperationException.
    return new ImmutableHashSet<>(Collections.unmodifiableMap(entries).entrySet());
  }

  @Override
  public final V get(Object key) {
    // A null key gives null here, and containsKey gives false, without asking the backing map.
    return key == null ? null : entries.get(key);
  }

  @Override
  public final boolean containsKey(Object key) {
    return key != null && entries.containsKey(key);
  }

  @Override
  public final int size() {
    return entries.size();
  }

  @Override
  public final V put(K key, V value) {
    // The mutators are final, so no subclass can make the map writable.
    throw new UnsupportedOperationException();
  }

  @Override
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> m) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  static <K, V> Map<K, V> copy(Map<K, V> source) {
    return new LinkedHashMap<>(source);
  }
}
