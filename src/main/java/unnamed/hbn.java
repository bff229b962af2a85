package unnamed;

import java.util.Collection;

/** Another name for {@link ImmutableSet}: n copies a collection; p, q, r, t make sets of 2, 3, 4 and 6+ elements. */
public abstract class hbn<E> extends ImmutableSet<E> {
  hbn(java.util.Set<E> elements) {
    super(elements);
  }

  public static <E> ImmutableHashSet<E> n(Collection<? extends E> elements) {
    return copyOf(elements);
  }

  public static <E> ImmutableHashSet<E> p(E e1, E e2) {
    return of(e1, e2);
  }

  public static <E> ImmutableHashSet<E> q(E e1, E e2, E e3) {
    return of(e1, e2, e3);
  }

  public static <E> ImmutableHashSet<E> r(E e1, E e2, E e3, E e4) {
    return of(e1, e2, e3, e4);
  }

  @SafeVarargs
  public static <E> ImmutableHashSet<E> t(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    Object[] all = new Object[6 + others.length];
    all[0] = e1;
    all[1] = e2;
    all[2] = e3;
    all[3] = e4;
    all[4] = e5;
    all[5] = e6;
    System.arraycopy(others, 0, all, 6, others.length);
    return (ImmutableHashSet<E>) of(all);
  }
}
