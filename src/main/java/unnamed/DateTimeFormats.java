package unnamed;

/** Builds date-time formatters from patterns (Joda-style DateTimeFormat). */
public final class DateTimeFormats {
  private DateTimeFormats() {}

  public static lhb forPattern(String pattern) {
    return new lhb(pattern, null);
  }
}
