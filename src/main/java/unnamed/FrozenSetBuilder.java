/*
 * Extends SetBuilder and adds no state or behavior of its own.
 */
package unnamed;

/** Another name for {@link ImmutableSetBuilder}. */
public class FrozenSetBuilder<E> extends SetBuilder<E> {
  public FrozenSetBuilder() {
  }
}
