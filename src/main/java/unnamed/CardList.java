/*
 * An immutable list whose static factories all funnel into build, which turns empty input into the
 * shared CountedList.EMPTY, rejects null elements and wraps the array it is given in a
 * CountedList. Every mutator is final and throws, so subclasses cannot make the list changeable
 * again.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * An immutable list (the real class behind the names AccountList, RegularCardList and CountedList):
 * keeps its elements in order, rejects nulls, and throws on every change.
 */
public abstract class CardList<E> extends AbstractList<E> implements RandomAccess {
  /** The characteristics of this list's spliterators: immutable, non-null, ordered. */
  public static final int FLAGS = 1296;
  public static final int CHARACTERISTICS = FLAGS;
  public static final int SPLITERATOR_FLAGS = FLAGS;

  CardList() {
  }

  public static <E> CountedList<E> of() {
    return (CountedList<E>) CountedList.EMPTY;
  }

  @SafeVarargs
  public static <E> CountedList<E> of(E... elements) {
    return copyOf(elements);
  }

  public static <E> CountedList<E> copyOf(E[] elements) {
    // The array is cloned so that later changes to the caller's array do not show in the list;
    // build keeps the array it receives.
    return build(elements.clone());
  }

  public static <E> CountedList<E> copyOf(Collection<? extends E> elements) {
    // An existing CountedList is returned as it is, not copied, because it cannot change.
    if (elements instanceof CountedList) {
      return (CountedList<E>) elements;
    }
    return build(elements.toArray());
  }

  public static <E> CountedList<E> copyOf(Iterable<? extends E> elements) {
    // Collections go through the overload that can reuse a CountedList; other iterables are
    // drained through their iterator.
    if (elements instanceof Collection) {
      return copyOf((Collection<? extends E>) elements);
    }
    return copyOf(elements.iterator());
  }

  public static <E> CountedList<E> copyOf(Iterator<? extends E> elements) {
    List<E> list = new ArrayList<>();
    // Consumes the iterator, which cannot be read again afterwards.
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return build(list.toArray());
  }

  public static <E> CountedList<E> sortedCopyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
    List<E> list = new ArrayList<>();
    for (E element : elements) {
      list.add(element);
    }
    // Collections.sort is stable, so elements the comparator treats as equal keep their iteration
    // order.
    Collections.sort(list, comparator);
    return build(list.toArray());
  }

  public static <E> ImmutableListBuilder<E> builder() {
    return new ImmutableListBuilder<E>();
  }

  public static <E> ImmutableListBuilder<E> withCapacity(int expectedSize) {
    return new ImmutableListBuilder<E>(expectedSize);
  }

  static <E> CountedList<E> build(Object[] elements) {
    // Empty input always yields the same shared instance.
    if (elements.length == 0) {
      return (CountedList<E>) CountedList.EMPTY;
    }
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] == null) {
        // Reports the first null; for example, [a, null, b] fails with "at index 1".
        throw new NullPointerException("at index " + i);
      }
    }
    return new CountedList<E>(elements, elements.length);
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /** A copy of the elements in reverse order. */
  public CountedList<E> reverse() {
    Object[] copy = toArray();
    // asList is a view over copy, so reversing it reverses copy in place; [1, 2, 3] becomes [3, 2,
    // 1].
    List<Object> list = Arrays.asList(copy);
    Collections.reverse(list);
    return build(copy);
  }
}
