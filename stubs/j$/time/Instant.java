// Stand-in for the desugared j$.time.Instant: wraps java.time.Instant.
package j$.time;

import j$.time.temporal.ChronoUnit;

public final class Instant implements Comparable<Instant> {
  private final java.time.Instant delegate;

  private Instant(java.time.Instant delegate) {
    this.delegate = delegate;
  }

  public static Instant now() {
    return new Instant(java.time.Instant.now());
  }

  public static Instant ofEpochMilli(long epochMilli) {
    return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
  }

  public Instant truncatedTo(ChronoUnit unit) {
    return new Instant(delegate.truncatedTo(unit.toJava()));
  }

  public long toEpochMilli() {
    return delegate.toEpochMilli();
  }

  public long getEpochSecond() {
    return delegate.getEpochSecond();
  }

  @Override
  public int compareTo(Instant other) {
    return delegate.compareTo(other.delegate);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Instant && delegate.equals(((Instant) obj).delegate);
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
