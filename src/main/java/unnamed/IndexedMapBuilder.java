/*
 * Entries gather in a LinkedHashMap that build() copies, so one builder can keep adding and build
 * again.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries for an IndexedMap; a later put under the same key replaces the earlier one. */
public final class IndexedMapBuilder<K, V> {
  private final Map<K, V> entries = new LinkedHashMap<>();

  public IndexedMapBuilder<K, V> put(K key, V value) {
    // Replacing a key keeps its first position: put(a,1), put(b,2), put(a,3) gives a=3 then b=2.
    entries.put(key, value);
    return this;
  }

  public IndexedMap<K, V> build() {
    return new IndexedMap<>(entries);
  }
}
