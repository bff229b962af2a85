/*
 * One method, read(), that returns the store's value as a Component.
 */
package unnamed;

/** Reads a store's current value as a future. */
public interface StoreReader {
  Component read();
}
