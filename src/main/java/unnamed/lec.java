package unnamed;

import java.util.TimeZone;

/** An instant (Joda-style DateTime): milliseconds since the epoch (a), seen in a time zone (b); orders by time. */
public class lec implements Comparable<lec> {
  public final long a;
  public final TimeZone b;

  public lec(long millis, TimeZone zone) {
    this.a = millis;
    this.b = zone;
  }

  public lec(long millis) {
    this(millis, TimeZone.getDefault());
  }

  @Override
  public int compareTo(lec other) {
    return Long.compare(this.a, other.a);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof lec && ((lec) other).a == this.a;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.a);
  }
}
