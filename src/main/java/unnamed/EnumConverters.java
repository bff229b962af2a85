/*
 * Unboxes a stored number and looks up its LogRequestOption; a non-Integer throws
 * ClassCastException and null throws NullPointerException.
 */
package unnamed;

/** Converts the stored numbers of repeated enum fields to their values. */
public final class EnumConverters {
  private EnumConverters() {}

  public static LogRequestOption toLogRequestOption(Object number) {
    return LogRequestOption.forNumber((Integer) number);
  }
}
