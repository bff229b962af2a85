package unnamed;

/** Ready-made date-time formatters (Joda-style DateTimeFormat). */
public final class lha {
  private lha() {}

  /** Month, day and time to the second, e.g. "03/14 09:26:53". */
  public static lhb b() {
    return new lhb("MM/dd HH:mm:ss", null);
  }
}
