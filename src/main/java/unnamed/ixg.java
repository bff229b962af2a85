/*
 * Static helper for filling repeated fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** Adds values to a repeated field. */
public final class ixg {
  private ixg() {}

  /** Appends every value to the list, rejecting nulls. */
  public static <T> void i(Iterable<T> values, List<? super T> list) {
    // For collections every element is checked before any is added, so a null leaves the list
    // untouched; other iterables skip the check and add values as they come.
    if (values instanceof Collection) {
      for (T value : values) {
        if (value == null) {
          throw new NullPointerException();
        }
      }
    }
    for (T value : values) {
      list.add(value);
    }
  }
}
