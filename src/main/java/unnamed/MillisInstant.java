/*
 * Reads the default zone once, at construction, and hands that zone together with the millis to
 * BaseInstant.
 */
package unnamed;

import java.util.TimeZone;

/** An instant of the given epoch milliseconds in the default time zone. */
public final class MillisInstant extends BaseInstant {
  public MillisInstant(long millis) {
    super(millis, TimeZone.getDefault());
  }
}
