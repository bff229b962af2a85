/*
 * An immutable pair of epoch milliseconds and a time zone that does no conversion itself.
 */
package unnamed;

import java.util.TimeZone;

/** The local date and time (Joda-style LocalDateTime) of an instant in a time zone. */
public final class LocalTimestamp {
  public final long millis;
  public final TimeZone chronology;

  public LocalTimestamp(long millis, TimeZone chronology) {
    this.millis = millis;
    this.chronology = chronology;
  }
}
