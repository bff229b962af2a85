/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Supplies a value on request; callers cast it to the type they expect.
 */
public interface ValueSupplier {
  Object get();
}
