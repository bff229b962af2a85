/*
 * Series accessor that ignores the item, the index and the series, and returns the value fixed at
 * construction.
 */
package unnamed;

/** Gives the same value for every item of a series. */
public final class ConstantAccessor implements CacheEntry {
  private final Object value;

  public ConstantAccessor(Object value) {
    this.value = value;
  }

  @Override
  public Object get(Object item, int index, Series series) {
    return this.value;
  }
}
