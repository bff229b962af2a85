/*
 * Wraps any int as an option without range checks; forNumber builds a new object per call, so
 * forNumber(2) twice yields two distinct objects that equals and hashCode, both going by number
 * alone, treat as the same.
 */
package unnamed;

/** An option of a data-item log request, kept by its number (the enum's value names did not survive). */
public final class LogRequestOption implements NumberedEnum {
  private final int number;

  private LogRequestOption(int number) {
    this.number = number;
  }

  public static LogRequestOption forNumber(int number) {
    return new LogRequestOption(number);
  }

  @Override
  public int getNumber() {
    return this.number;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LogRequestOption && ((LogRequestOption) other).number == this.number;
  }

  @Override
  public int hashCode() {
    return this.number;
  }
}
