// Stand-in for Primes' key of a span extra.
package unnamed;

public final class SpanExtraKey {
  public static final SpanExtraKey KEY = new SpanExtraKey();
}
