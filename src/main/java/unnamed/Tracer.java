package unnamed;

/** Starts trace sections. */
public final class Tracer {
  private Tracer() {}

  public static TraceSpan beginSpan(String name) {
    return () -> {};
  }
}
