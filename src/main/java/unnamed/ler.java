package unnamed;

import java.util.Objects;
import java.util.TimeZone;

/** A time interval (Joda-style Interval): time zone (a), start (b) and end (c) in epoch milliseconds. */
public final class ler {
  public final TimeZone a;
  public final long b;
  public final long c;

  public ler(lec start, lec end) {
    if (end.a < start.a) {
      throw new IllegalArgumentException("The end instant must be greater than the start instant");
    }
    this.a = start.b;
    this.b = start.a;
    this.c = end.a;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ler)) {
      return false;
    }
    ler interval = (ler) other;
    return this.b == interval.b && this.c == interval.c && Objects.equals(this.a, interval.a);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.a, this.b, this.c);
  }
}
