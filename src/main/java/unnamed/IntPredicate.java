/*
 * The five default methods call each other in a cycle, so overriding any one of them gives all
 * five its answer.
 */
package unnamed;

/** Tells whether a number is a known value of an enum field (also NumberVerifier). */
public interface IntPredicate {
  // Implementations override one of these names; the others reach it around the ring.
  default boolean test(int value) {
    return accepts(value);
  }

  default boolean accepts(int value) {
    return isValid(value);
  }

  default boolean isValid(int value) {
    return isInRange(value);
  }

  default boolean isInRange(int value) {
    return a(value);
  }

  /**
   * If an implementation overrides none of the five, a call loops through them until the stack
   * overflows.
   */
  default boolean a(int value) {
    return test(value);
  }
}
