/*
 * Untyped supplier; callers cast what get returns.
 */
package unnamed;

/** Gives a value on demand. */
public interface ValueSource {
  Object get();
}
