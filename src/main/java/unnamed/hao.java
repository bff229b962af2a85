package unnamed;

import java.util.Collection;

/** Another name for {@link CardList} (an immutable list): q(e) makes a one-element list, o(c) copies a collection. */
public abstract class hao<E> extends CardList<E> {
  hao() {
  }

  public static <E> CountedList<E> q(E element) {
    return of(element);
  }

  public static <E> CountedList<E> o(Collection<? extends E> elements) {
    return copyOf(elements);
  }
}
