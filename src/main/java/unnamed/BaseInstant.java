/*
 * Stores an instant as fixed epoch milliseconds and the TimeZone it is viewed in, both set once by
 * subclasses.
 */
package unnamed;

import java.util.TimeZone;

/** A point in time (Joda-style instant): epoch milliseconds and the zone it is seen in. */
public abstract class BaseInstant {
  public final long millis;
  public final TimeZone chronology;

  protected BaseInstant(long millis, TimeZone chronology) {
    this.millis = millis;
    this.chronology = chronology;
  }
}
