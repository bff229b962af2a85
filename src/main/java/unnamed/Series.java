/*
 * Maps attribute keys to accessors for each series. When the items are a SeriesDataSource, the
 * domain and measure accessors read its parallel lists by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** One named data series of a chart: its items and, per attribute key, how to read a value of an item. */
public class Series {
  public final String name;
  public final List items;
  /**
   * IdentityHashMap compares keys by reference, so lookups must use the same CacheKey object that
   * was stored.
   */
  private final Map<CacheKey, CacheEntry> entries = new IdentityHashMap<>();

  public Series(String name, List items) {
    this.name = name;
    this.items = items;
    if (items instanceof SeriesDataSource) {
      ParallelListAccessor<?, ?> accessor = ((SeriesDataSource<?, ?>) items).accessor;
      putEntry(CacheKey.DOMAIN, (item, index, series) -> accessor.domains.get(index));
      putEntry(CacheKey.MEASURE, (item, index, series) -> accessor.measures.get(index));
    }
  }

  public CacheEntry getEntry(CacheKey key) {
    return this.entries.get(key);
  }

  public CacheEntry getEntryOrDefault(CacheKey key, Object value) {
    CacheEntry entry = this.entries.get(key);
    // The fallback ConstantAccessor is not stored, so each call for a missing key builds a new
    // one.
    return entry != null ? entry : new ConstantAccessor(value);
  }

  public void putEntry(CacheKey key, CacheEntry entry) {
    this.entries.put(key, entry);
  }

  public void putDefault(CacheKey key, Object value) {
    putEntry(key, new ConstantAccessor(value));
  }

  public void setAttribute(CacheKey key, CacheEntry entry) {
    putEntry(key, entry);
  }

  /** A copy whose items and attributes no longer change with this series. */
  public Series snapshot() {
    // Items become a plain ArrayList, so the copy's constructor adds no parallel-list accessors.
    // putAll then brings over the same accessor objects.
    Series copy = new Series(this.name, new ArrayList(this.items));
    copy.entries.putAll(this.entries);
    return copy;
  }
}
