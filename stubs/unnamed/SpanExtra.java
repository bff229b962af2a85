// Stand-in for Primes' extra values attached to a trace span, built by SpanExtraBuilder.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpanExtra {
  final Map<Object, Object> values = new LinkedHashMap<>();

  SpanExtra() {
  }

  public static SpanExtraBuilder builder() {
    return new SpanExtraBuilder();
  }

  /** A span extra holding the values put so far. */
  public SpanExtra build() {
    SpanExtra extra = new SpanExtra();
    extra.values.putAll(this.values);
    return extra;
  }
}
