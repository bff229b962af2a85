package unnamed;

/** Tells whether one item matches. */
public interface ItemMatcher<T> {
  boolean matches(T item);
}
