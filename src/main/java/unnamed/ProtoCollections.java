/*
 * A static helper that appends elements one by one. A null stops the loop with
 * NullPointerException, and the elements before it stay added.
 */
package unnamed;

import java.util.Collection;

/** Helpers for repeated fields. */
public final class ProtoCollections {
  private ProtoCollections() {}

  /** Adds every element of values to list, rejecting nulls. */
  public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException("Element cannot be null");
      }
      list.add(value);
    }
  }
}
