/*
 * The value goes after the text, so concat(5, "n=") gives "n=5".
 */
package unnamed;

/** String building as compiled code leaves it: a message text followed by a value. */
public final class StringConcat {
  private StringConcat() {}

  public static String concat(int value, String text) {
    return text + value;
  }
}
