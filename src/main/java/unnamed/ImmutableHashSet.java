/*
 * ImmutableSet's factories make these. EMPTY is one shared instance for every empty result.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The insertion-ordered immutable set that every {@link ImmutableSet} factory returns. */
public class ImmutableHashSet<E> extends ReadOnlySet<E> {
  @SuppressWarnings("rawtypes")
  public static final ImmutableHashSet EMPTY = new ImmutableHashSet<>(Collections.emptySet());

  /**
   * Keeps the given set rather than a copy, so the set must not be changed afterwards.
   */
  ImmutableHashSet(Set<E> elements) {
    super(elements);
  }

  /**
   * Rejects null with a NullPointerException; otherwise it returns a new one-element
   * LinkedHashSet.
   */
  static <E> Set<E> single(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    Set<E> set = new LinkedHashSet<>();
    set.add(element);
    return set;
  }
}
