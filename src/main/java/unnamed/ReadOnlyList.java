/*
 * of() forwards to copyOf. The package-private constructor keeps subclasses inside this package.
 */
package unnamed;

import java.util.Collection;

/** Another name for {@link CardList} (an immutable list); of(collection) copies the collection. */
public abstract class ReadOnlyList<E> extends AccountList<E> {
  ReadOnlyList() {
  }

  public static <E> CountedList<E> of(Collection<? extends E> elements) {
    return copyOf(elements);
  }
}
