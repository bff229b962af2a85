/*
 * A Builder gathers values per key in a LinkedHashMap of lists. build() copies each list into an
 * unmodifiable one, and the multimap exposes only get.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An immutable multimap: each key keeps its values in insertion order; a key with none gives an empty list. */
public final class ImmutableListMultimap<K, V> {
  private final Map<K, List<V>> entries;

  private ImmutableListMultimap(Map<K, List<V>> entries) {
    this.entries = entries;
  }

  public List<V> get(Object key) {
    List<V> values = entries.get(key);
    return values == null ? Collections.<V>emptyList() : values;
  }

  /** Builds an {@link ImmutableListMultimap}; put adds a value under its key. */
  public static final class Builder<K, V> {
    private final Map<K, List<V>> entries = new LinkedHashMap<>();

    public Builder<K, V> put(K key, V value) {
      if (key == null || value == null) {
        throw new NullPointerException("null key or value: " + key + "=" + value);
      }
      // Duplicates are kept: put("a",1) twice plus put("b",2) give get("a") = [1, 1], get("b") =
      // [2] and get("c") = [].
      entries.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
      return this;
    }

    public ImmutableListMultimap<K, V> build() {
      Map<K, List<V>> copy = new LinkedHashMap<>();
      for (Map.Entry<K, List<V>> e : entries.entrySet()) {
        // Because each list is copied, puts made on the builder after build() leave the built
        // multimap unchanged.
        copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
      }
      return new ImmutableListMultimap<>(copy);
    }
  }
}
