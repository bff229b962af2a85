/*
 * Wraps a LinkedHashSet behind read-only AbstractSet methods. The static factories drop
 * duplicates, refuse nulls and pass the result through make(), which returns the shared empty set
 * when there are no elements and an ImmutableHashSet otherwise.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set (the real class behind FrozenSet, ReadOnlySet and ImmutableHashSet): keeps
 * insertion order, rejects nulls, and throws on every change.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
  final Set<E> elements;

  /**
   * The set is kept without copying, so whoever passes it must not change it afterwards.
   */
  ImmutableSet(Set<E> elements) {
    this.elements = elements;
  }

  public static <E> ImmutableHashSet<E> of() {
    return (ImmutableHashSet<E>) ImmutableHashSet.EMPTY;
  }

  @SafeVarargs
  public static <E> ImmutableHashSet<E> of(E... elements) {
    // A duplicate keeps the position of its first occurrence: of(b, a, b) iterates b, then a.
    Set<E> set = new LinkedHashSet<>();
    for (E element : elements) {
      if (element == null) {
        throw new NullPointerException();
      }
      set.add(element);
    }
    return make(set);
  }

  /** Six elements and then the rest, in that order. */
  public static <E> ImmutableHashSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E[] others) {
    // Arrays.copyOf makes a longer array and arraycopy shifts others up by six. With others = [x,
    // y], all becomes [e1..e6, x, y], and of() then checks every slot for null.
    E[] all = java.util.Arrays.copyOf(others, others.length + 6);
    System.arraycopy(all, 0, all, 6, others.length);
    all[0] = e1; all[1] = e2; all[2] = e3; all[3] = e4; all[4] = e5; all[5] = e6;
    return of(all);
  }

  public static <E> ImmutableHashSet<E> copyOf(E[] elements) {
    return of(elements);
  }

  public static <E> ImmutableHashSet<E> copyOf(Iterable<? extends E> elements) {
    // An ImmutableHashSet is returned itself, not copied.
    if (elements instanceof ImmutableHashSet) {
      return (ImmutableHashSet<E>) elements;
    }
    return copyOf(elements.iterator());
  }

  public static <E> ImmutableHashSet<E> copyOf(Collection<? extends E> elements) {
    // The cast picks the Iterable overload; without it, this call would resolve to itself and
    // recurse forever.
    return copyOf((Iterable<? extends E>) elements);
  }

  public static <E> ImmutableHashSet<E> copyOf(Iterator<? extends E> elements) {
    Set<E> set = new LinkedHashSet<>();
    while (elements.hasNext()) {
      E element = elements.next();
      if (element == null) {
        throw new NullPointerException();
      }
      set.add(element);
    }
    return make(set);
  }

  public static <E> ImmutableHashSet<E> copyOfCollection(Collection<? extends E> elements) {
    return copyOf(elements);
  }

  public static <E> ImmutableSetBuilder<E> builder() {
    return new ImmutableSetBuilder<E>();
  }

  static <E> ImmutableHashSet<E> make(Set<E> set) {
    // Every empty result is the same EMPTY object, so empty sets from different calls are
    // identical.
    if (set.isEmpty()) {
      return (ImmutableHashSet<E>) ImmutableHashSet.EMPTY;
    }
    return new ImmutableHashSet<E>(set);
  }

  @Override
  public final Iterator<E> iterator() {
    // Wrapping the backing set makes iterator.remove throw UnsupportedOperationException.
    return Collections.unmodifiableSet(elements).iterator();
  }

  /** The same as {@link #iterator()}. */
  public final Iterator<E> e_3() {
    return iterator();
  }

  /** The same as {@link #iterator()}. */
  public final Iterator<E> toIterator() {
    return iterator();
  }

  /** The same as {@link #iterator()}. */
  public final Iterator<E> iterateElements() {
    return iterator();
  }

  /** The same as {@link #iterator()}. */
  public final Iterator<E> unmodifiableIterator() {
    return iterator();
  }

  @Override
  public final int size() {
    return elements.size();
  }

  @Override
  public final boolean contains(Object o) {
    // A null argument is answered false here instead of being passed to the backing set.
    return o != null && elements.contains(o);
  }

  @Override
  public final boolean add(E e) {
    // All mutators throw and are final, so subclasses cannot make the set writable.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /** The elements as an immutable list, in the set's order. */
  public CountedList<E> asList() {
    // The list is built from the backing set, so its order matches the set's iteration order.
    return CardList.copyOf(elements);
  }

  /** The same as {@link #asList()}. */
  public final CountedList<E> toList() {
    return asList();
  }
}
