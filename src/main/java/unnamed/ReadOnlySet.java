/*
 * Adds nothing to FrozenSet; its constructor is package-private.
 */
package unnamed;

/** Another name for {@link ImmutableSet}. */
public abstract class ReadOnlySet<E> extends FrozenSet<E> {
  ReadOnlySet(java.util.Set<E> elements) {
    super(elements);
  }
}
