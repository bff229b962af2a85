/*
 * Adds nothing to SingletonSet; construction passes the element straight through.
 */
package unnamed;

/** Another name for {@link SingletonSet}: an immutable set of exactly one element. */
public final class SingletonImmutableSet<E> extends SingletonSet<E> {
  public SingletonImmutableSet(E element) {
    super(element);
  }
}
