/*
 * Narrows close so it throws no checked exception, allowing try-with-resources without a catch.
 */
package unnamed;

/** A trace section, ended by close. */
public interface TraceSpan extends AutoCloseable {
  @Override
  void close();
}
