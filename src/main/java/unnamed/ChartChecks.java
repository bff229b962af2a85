/*
 * A static helper that throws IllegalArgumentException with the given message when a condition is
 * false.
 */
package unnamed;

/** Argument checks of the chart code. */
public final class ChartChecks {
  private ChartChecks() {}

  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
