/*
 * Defines UNSET; its static setup reads TableBuilder.UNSET, which forces TableBuilder to
 * initialize first.
 */
package unnamed;

public final class Constants {
  public static final int UNSET;

  static {
    UNSET = 0;
    int tableUnset = TableBuilder.UNSET;
  }
}
