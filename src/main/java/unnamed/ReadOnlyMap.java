/*
 * Adds no behavior to FrozenMap, and only this package can construct one.
 */
package unnamed;

/** The insertion-ordered immutable map that every {@link ImmutableMap} factory and map builder returns. */
public final class ReadOnlyMap<K, V> extends FrozenMap<K, V> {
  ReadOnlyMap(java.util.Map<K, V> entries) {
    super(entries);
  }
}
