/*
 * Passes the element to the parent through single().
 */
package unnamed;

/** An immutable set of exactly one element. */
public class SingletonSet<E> extends ImmutableHashSet<E> {
  public SingletonSet(E element) {
    super(single(element));
  }
}
