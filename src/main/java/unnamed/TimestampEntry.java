/*
 * Epoch-millisecond time passed straight to EpochTime.
 */
package unnamed;

/** The time of one stored in-app item, in milliseconds since the epoch. */
public class TimestampEntry extends EpochTime {
  public TimestampEntry(long millis) {
    super(millis);
  }
}
