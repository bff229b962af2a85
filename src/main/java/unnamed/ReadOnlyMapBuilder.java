/*
 * A subclass of FrozenMapBuilder that adds nothing but a public constructor.
 */
package unnamed;

/** The map builder every builder name ends in; see {@link MapBuilder}. */
public class ReadOnlyMapBuilder<K, V> extends FrozenMapBuilder<K, V> {
  public ReadOnlyMapBuilder() {
  }
}
