// Stand-in for AndroidX's ArrayMap: a Map that also shows its size in the field count.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Iterates in insertion order; ArrayMap orders entries by key hash.
 */
public class SharedElementMap<K, V> extends LinkedHashMap<K, V> {
  public int count;

  @Override
  public V put(K key, V value) {
    V old = super.put(key, value);
    this.count = size();
    return old;
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    super.putAll(map);
    this.count = size();
  }

  @Override
  public V remove(Object key) {
    V old = super.remove(key);
    this.count = size();
    return old;
  }

  @Override
  public void clear() {
    super.clear();
    this.count = 0;
  }
}
