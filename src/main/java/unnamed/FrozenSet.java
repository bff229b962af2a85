package unnamed;

/** Another name for {@link ImmutableSet}. */
public abstract class FrozenSet<E> extends hbn<E> {
  FrozenSet(java.util.Set<E> elements) {
    super(elements);
  }
}
