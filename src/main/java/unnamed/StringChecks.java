/*
 * isNullOrEmpty counts only null and a zero-length string as empty, while isBlank also counts
 * whitespace, so "  " is blank but not empty.
 */
package unnamed;

/** Checks on strings. */
public final class StringChecks {
  private StringChecks() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static boolean isBlank(String string) {
    return string == null || string.trim().isEmpty();
  }
}
