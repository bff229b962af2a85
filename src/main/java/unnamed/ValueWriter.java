/*
 * Static helpers only; the private constructor blocks instances.
 */
package unnamed;

/** Small conversions of values read from messages. */
public final class ValueWriter {
  private ValueWriter() {}

  /**
   * The lifecycle event type of a number sent by Dart; 0 (no known type) for a number that names
   * none.
   */
  public static int eventTypeForNumber(int number) {
    // Example: 3 stays 3, while 0 and -2 both give 0.
    return number > 0 ? number : 0;
  }
}
