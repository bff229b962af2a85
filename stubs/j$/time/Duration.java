// Stand-in for the desugared j$.time.Duration: wraps java.time.Duration.
package j$.time;

public final class Duration implements Comparable<Duration> {
  private final java.time.Duration delegate;

  private Duration(java.time.Duration delegate) {
    this.delegate = delegate;
  }

  public static Duration ofDays(long days) {
    return new Duration(java.time.Duration.ofDays(days));
  }

  public static Duration ofHours(long hours) {
    return new Duration(java.time.Duration.ofHours(hours));
  }

  public static Duration ofMinutes(long minutes) {
    return new Duration(java.time.Duration.ofMinutes(minutes));
  }

  public static Duration ofSeconds(long seconds) {
    return new Duration(java.time.Duration.ofSeconds(seconds));
  }

  public static Duration ofMillis(long millis) {
    return new Duration(java.time.Duration.ofMillis(millis));
  }

  public Duration minusMillis(long millis) {
    return new Duration(delegate.minusMillis(millis));
  }

  public Duration plusMillis(long millis) {
    return new Duration(delegate.plusMillis(millis));
  }

  public long toMillis() {
    return delegate.toMillis();
  }

  public long toSeconds() {
    return delegate.getSeconds();
  }

  public long getSeconds() {
    return delegate.getSeconds();
  }

  public boolean isNegative() {
    return delegate.isNegative();
  }

  @Override
  public int compareTo(Duration other) {
    return delegate.compareTo(other.delegate);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Duration && delegate.equals(((Duration) obj).delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
