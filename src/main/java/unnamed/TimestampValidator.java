/*
 * Range check that either returns its argument unchanged or throws IllegalArgumentException naming
 * both values.
 */
package unnamed;

/** Checks that a timestamp lies in the range a timestamp message may hold (years 0001 to 9999). */
public final class TimestampValidator {
  private static final long MIN_SECONDS = -62135596800L;
  private static final long MAX_SECONDS = 253402300799L;

  private TimestampValidator() {}

  public static ProtoTimestamp checkValid(ProtoTimestamp timestamp) {
    // Both bounds are inclusive: seconds 253402300799 with nanos 999999999 passes, while nanos of
    // -1 or 1000000000 fails whatever the seconds are.
    if (timestamp.seconds < MIN_SECONDS || timestamp.seconds > MAX_SECONDS
        || timestamp.nanos < 0 || timestamp.nanos > 999999999) {
      throw new IllegalArgumentException(String.format(
          "Timestamp is not valid. Seconds (%s) must be in range [-62,135,596,800, +253,402,300,799]."
              + " Nanos (%s) must be in range [0, +999,999,999].", timestamp.seconds, timestamp.nanos));
    }
    return timestamp;
  }
}
