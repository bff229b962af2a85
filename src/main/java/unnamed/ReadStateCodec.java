/*
 * For example, a stored 0 becomes 1 and a stored 2 becomes 3.
 */
package unnamed;

/** Read states are stored zero-based; the typed value is one more. */
public final class ReadStateCodec {
  private ReadStateCodec() {}

  public static int fromValue(int stored) {
    return stored + 1;
  }
}
