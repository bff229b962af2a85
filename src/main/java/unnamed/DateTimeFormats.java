/*
 * Wraps a Joda formatter built from a pattern. print sets the formatter to the timestamp's own
 * time zone on each call and then formats the timestamp's millis.
 */
package unnamed;

import java.util.Locale;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/** A Joda date-time format by pattern that prints a LocalTimestamp: its instant seen in its own zone. */
public final class DateTimeFormats {
  private final DateTimeFormatter formatter;

  private DateTimeFormats(DateTimeFormatter formatter) {
    this.formatter = formatter;
  }

  public static DateTimeFormats forPattern(String pattern) {
    // Locale.US keeps month and day names the same whatever the device language. A bad pattern
    // makes Joda throw IllegalArgumentException.
    return new DateTimeFormats(DateTimeFormat.forPattern(pattern).withLocale(Locale.US));
  }

  /** Prints the timestamp in its zone, or in the default zone when it has none. */
  public String print(LocalTimestamp timestamp) {
    // withZone returns a new formatter, so the shared one is never changed between calls.
    return formatter.withZone(DateTimeZone.forTimeZone(timestamp.chronology)).print(timestamp.millis);
  }
}
