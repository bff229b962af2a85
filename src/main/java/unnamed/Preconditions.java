/*
 * Two minimal checks: checkArgument throws IllegalArgumentException with the message passed
 * through String.valueOf, and checkNotNull throws a NullPointerException without a message and
 * otherwise returns the reference.
 */
package unnamed;

/** Argument and null checks (Guava Preconditions). */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static Object checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
