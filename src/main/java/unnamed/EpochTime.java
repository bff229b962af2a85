package unnamed;

/** A point in time, in milliseconds since the epoch; orders by time. */
public class EpochTime implements Comparable<EpochTime> {
  public final long millis;

  public EpochTime(long millis) {
    this.millis = millis;
  }

  @Override
  public int compareTo(EpochTime other) {
    return Long.compare(millis, other.millis);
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
