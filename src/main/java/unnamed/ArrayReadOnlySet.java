/*
 * Wraps the given set through ReadOnlySet; EMPTY is built once over Collections.emptySet and
 * shared.
 */
package unnamed;

/** A read-only set kept as an array; EMPTY holds nothing. */
public class ArrayReadOnlySet<E> extends ReadOnlySet<E> {
  public static final ArrayReadOnlySet EMPTY = new ArrayReadOnlySet<>(java.util.Collections.emptySet());

  ArrayReadOnlySet(java.util.Set<E> elements) {
    super(elements);
  }
}
