/*
 * A single-method test whose apply takes an Object rather than a T.
 */
package unnamed;

/** Stand-in for Guava's Predicate as the callers write it: apply takes the value as an Object. */
public interface Predicate<T> {
  boolean apply(Object input);
}
