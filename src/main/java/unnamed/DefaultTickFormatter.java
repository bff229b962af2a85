/*
 * Labels a tick with String.valueOf, so a null value becomes the text "null".
 */
package unnamed;

/** Turns an axis tick value into its label: its string form. */
public class DefaultTickFormatter {
  public String format(Object value) {
    return String.valueOf(value);
  }
}
