/*
 * Extends ImmutableMapBuilder without adding state or behavior; its constructor does nothing more.
 */
package unnamed;

/** Another name for {@link MapBuilder} (an immutable map builder). */
public class FrozenMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
  public FrozenMapBuilder() {
  }
}
