/*
 * Gathers elements in a LinkedHashSet and refuses nulls. build() copies them into a new set and
 * hands it to ImmutableSet.make, so an empty builder gives the shared EMPTY.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds an {@link ImmutableSet}: add elements (duplicates kept once), then build() an immutable copy. */
public class ImmutableSetBuilder<E> {
  private final Set<E> elements = new LinkedHashSet<>();

  public ImmutableSetBuilder() {
  }

  public ImmutableSetBuilder<E> add(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    // A repeated element is ignored and keeps its first position.
    elements.add(element);
    return this;
  }

  @SafeVarargs
  public final ImmutableSetBuilder<E> add(E... elements) {
    for (E element : elements) {
      add(element);
    }
    return this;
  }

  public ImmutableSetBuilder<E> addAll(Iterable<? extends E> elements) {
    for (E element : elements) {
      add(element);
    }
    return this;
  }

  public ImmutableSetBuilder<E> addAll(Iterator<? extends E> elements) {
    while (elements.hasNext()) {
      add(elements.next());
    }
    return this;
  }

  public ImmutableHashSet<E> build() {
    // The copy keeps the built set unchanged when this builder is added to afterwards.
    return ImmutableSet.make(new LinkedHashSet<>(elements));
  }
}
