/*
 * Adds nothing: its package-private constructor passes the entries straight to ImmutableMap.
 */
package unnamed;

/** Another name for {@link ImmutableMap} (an immutable map). */
public abstract class FrozenMap<K, V> extends ImmutableMap<K, V> {
  FrozenMap(java.util.Map<K, V> entries) {
    super(entries);
  }
}
