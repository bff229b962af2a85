/*
 * Accumulates name=value pairs after an opening brace; toString adds the closing brace.
 */
package unnamed;

/** Builds "ClassName{name=value, ...}" strings for toString(). */
public final class ToStringHelper {
  private final StringBuilder builder;
  private boolean first = true;

  ToStringHelper(String className) {
    this.builder = new StringBuilder(className).append('{');
  }

  public ToStringHelper add(String name, Object value) {
    // A comma goes before every pair but the first.
    if (!first) {
      builder.append(", ");
    }
    first = false;
    builder.append(name).append('=').append(value);
    return this;
  }

  public ToStringHelper add(String name, int value) {
    return add(name, (Object) value);
  }

  public ToStringHelper add(String name, long value) {
    return add(name, (Object) value);
  }

  public ToStringHelper add(String name, boolean value) {
    return add(name, (Object) value);
  }

  @Override
  public String toString() {
    // Appends the brace to a copy, so toString can be called repeatedly; a helper for Point with
    // x=1 and y=2 gives Point{x=1, y=2}.
    return builder.toString() + '}';
  }
}
