/*
 * Whether get() returns a new T or a shared one is up to the implementation.
 */
package unnamed;

/** Supplies an instance of T on each get(); the root of the injection provider names. */
public interface Provider<T> {
  T get();
}
