/*
 * Plain holder; readers must check valueCase before casting value.
 */
package unnamed;

/** One argument of a program step: valueCase tells which kind value holds. */
public class Operand {
  public int valueCase;
  public Object value;
}
