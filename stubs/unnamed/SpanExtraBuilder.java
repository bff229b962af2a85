// Stand-in for Primes' span-extra builder (it is read back as a SpanExtra, so it is one).
package unnamed;

public final class SpanExtraBuilder extends SpanExtra {
  SpanExtraBuilder() {
  }

  public SpanExtraBuilder put(Object key, Object value) {
    this.values.put(key, value);
    return this;
  }
}
