/*
 * Long.hashCode folds the high half into the low, so 1L and 1L<<32 both give 1.
 */
package unnamed;

/** Hashes of primitive values, as the data classes combine them. */
public final class HashUtils {
  private HashUtils() {}

  /** Hash of a long (Long.hashCode). */
  public static int hashLong(long value) {
    return Long.hashCode(value);
  }
}
