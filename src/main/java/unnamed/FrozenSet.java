/*
 * Adds nothing: the package-private constructor hands the elements straight to ImmutableSet.
 */
package unnamed;

/** Another name for {@link ImmutableSet}. */
public abstract class FrozenSet<E> extends ImmutableSet<E> {
  FrozenSet(java.util.Set<E> elements) {
    super(elements);
  }
}
