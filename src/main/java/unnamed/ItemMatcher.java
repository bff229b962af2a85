/*
 * A one-method matcher. anyMatch stops at the first match and gives false for an empty iterable.
 */
package unnamed;

/** Tells whether one item matches. */
public interface ItemMatcher<T> {
  boolean matches(T item);

  /** True when at least one item matches. */
  static <T> boolean anyMatch(Iterable<T> items, ItemMatcher<T> matcher) {
    for (T item : items) {
      if (matcher.matches(item)) {
        return true;
      }
    }
    return false;
  }
}
