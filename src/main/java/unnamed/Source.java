/*
 * A one-method interface; get() takes no argument and returns an untyped Object.
 */
package unnamed;

/** Supplies a value (Guava Supplier). */
public interface Source {
  Object get();
}
