/*
 * Fills a forward and a backward LinkedHashMap from the array's pairs, so both directions keep
 * insertion order. containsValue then becomes a key lookup in the inverse.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An ImmutableTwoWayMap built from keys and values alternating in one array, in that order. */
public class ArrayTwoWayMap<K, V> extends ImmutableTwoWayMap<K, V> {
  private final Map<K, V> forward = new LinkedHashMap<>();
  /** The same entries from value to key. */
  public final Map<V, K> inverse;

  @SuppressWarnings("unchecked")
  public ArrayTwoWayMap(Object[] keysAndValues, int size) {
    Map<V, K> backward = new LinkedHashMap<>();
    // Only the first size pairs are read: with size 2, slots 0 to 3 give key0=value0 and
    // key1=value1, and any later slots are ignored.
    for (int i = 0; i < size; i++) {
      K key = (K) keysAndValues[2 * i];
      V value = (V) keysAndValues[2 * i + 1];
      EntryChecks.checkEntryNotNull(key, value);
      // A repeated key throws before the backward put runs, and a repeated value throws after it.
      if (forward.put(key, value) != null || backward.put(value, key) != null) {
        throw new IllegalArgumentException("duplicate entry: " + key + "=" + value);
      }
    }
    this.inverse = Collections.unmodifiableMap(backward);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return Collections.unmodifiableMap(forward).entrySet();
  }

  @Override
  public V get(Object key) {
    return forward.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return forward.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return inverse.containsKey(value);
  }
}
