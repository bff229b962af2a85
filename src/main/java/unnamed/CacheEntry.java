/*
 * A callback that extracts one value from an item, given its index and series.
 */
package unnamed;

/** Reads one value (a domain, a measure, a style) from an item of a chart series. */
public interface CacheEntry {
  Object get(Object item, int index, Series series);
}
