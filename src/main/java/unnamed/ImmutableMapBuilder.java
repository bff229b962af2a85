/*
 * Adds no members; every method and its behavior come from MapBuilder.
 */
package unnamed;

/** Another name for {@link MapBuilder} (an immutable map builder). */
public class ImmutableMapBuilder<K, V> extends MapBuilder<K, V> {
  public ImmutableMapBuilder() {
  }
}
