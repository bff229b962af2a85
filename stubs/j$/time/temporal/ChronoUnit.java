// Stand-in for the desugared j$.time.temporal.ChronoUnit: the time units, mapped to java.time's.
package j$.time.temporal;

public enum ChronoUnit {
  /**
   * Only units up to DAYS; java.time's also has HALF_DAYS to FOREVER.
   */
  NANOS, MICROS, MILLIS, SECONDS, MINUTES, HOURS, DAYS;

  public java.time.temporal.ChronoUnit toJava() {
    return java.time.temporal.ChronoUnit.valueOf(name());
  }
}
