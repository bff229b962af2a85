/*
 * Collects elements in an ArrayList and refuses nulls. build() passes a fresh array snapshot to
 * CardList.build, so adding after build does not alter a list already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Builds a {@link CardList}: add elements, then build() an immutable copy. */
public class ImmutableListBuilder<E> {
  private final List<Object> elements;

  public ImmutableListBuilder() {
    // Starts with room for four elements; the list grows past that as needed.
    this(4);
  }

  public ImmutableListBuilder(int expectedSize) {
    this.elements = new ArrayList<>(expectedSize);
  }

  public ImmutableListBuilder<E> add(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    elements.add(element);
    return this;
  }

  @SafeVarargs
  public final ImmutableListBuilder<E> add(E... elements) {
    // Elements before a null stay added: add(a, null) keeps a, then throws.
    for (E element : elements) {
      add(element);
    }
    return this;
  }

  public ImmutableListBuilder<E> addAll(Iterable<? extends E> elements) {
    for (E element : elements) {
      add(element);
    }
    return this;
  }

  public ImmutableListBuilder<E> addAll(Iterator<? extends E> elements) {
    while (elements.hasNext()) {
      add(elements.next());
    }
    return this;
  }

  public CountedList<E> build() {
    return CardList.build(elements.toArray());
  }
}
