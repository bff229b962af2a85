/*
 * An instant in epoch milliseconds, also kept in its own field, and compared and hashed by that
 * value alone.
 */
package unnamed;

import org.joda.time.base.BaseDateTime;

/** A point in time, in milliseconds since the epoch, in the default zone; orders by time (as a Joda instant). */
public class EpochTime extends BaseDateTime {
  public final long millis;

  public EpochTime(long millis) {
    super(millis);
    this.millis = millis;
  }

  @Override
  public boolean equals(Object other) {
    // Zone and chronology are not compared, and a plain Joda DateTime never equals an EpochTime.
    return other instanceof EpochTime && ((EpochTime) other).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }
}
