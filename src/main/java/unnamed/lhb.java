package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Prints times by a pattern (Joda-style DateTimeFormatter); with no zone of its own it prints in
 * the zone of the time given, or the default zone.
 */
public class lhb {
  private final String pattern;
  private final TimeZone zone;

  public lhb(String pattern, TimeZone zone) {
    this.pattern = pattern;
    this.zone = zone;
  }

  private String format(long millis, TimeZone timeZone) {
    SimpleDateFormat format = new SimpleDateFormat(this.pattern, Locale.US);
    format.setTimeZone(this.zone != null ? this.zone : timeZone != null ? timeZone : TimeZone.getDefault());
    return format.format(new Date(millis));
  }

  /** Prints an instant. */
  public String a(lec instant) {
    return format(instant.a, instant.b);
  }

  /** Prints a local date-time. */
  public String print(LocalTimestamp timestamp) {
    return format(timestamp.millis, timestamp.chronology);
  }

  /** The printer of this formatter. */
  public lhb g() {
    return this;
  }

  /** Estimated length of a printed time. */
  public int b() {
    return this.pattern.length() + 4;
  }

  /** Appends the time of the given epoch milliseconds. */
  public void h(Appendable out, long millis) throws IOException {
    out.append(format(millis, null));
  }
}
