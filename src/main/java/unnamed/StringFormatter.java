/*
 * Preconditions3.format does all the formatting; this class only forwards its arguments.
 */
package unnamed;

/** Fills %s placeholders in order, as the argument checks do. */
public final class StringFormatter {
  private StringFormatter() {}

  public static String format(String template, Object... args) {
    return Preconditions3.format(template, args);
  }
}
