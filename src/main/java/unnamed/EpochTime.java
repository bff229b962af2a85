package unnamed;

/** A point in time, in milliseconds since the epoch, in the default zone; orders by time (as an lec). */
public class EpochTime extends lec {
  public final long millis;

  public EpochTime(long millis) {
    super(millis);
    this.millis = millis;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof EpochTime && ((EpochTime) other).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }
}
