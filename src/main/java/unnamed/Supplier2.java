/*
 * Extends java.util.function.Supplier, so it fits wherever one is expected.
 */
package unnamed;

/** Supplies a value on each get() (Guava's Supplier). */
public interface Supplier2<T> extends java.util.function.Supplier<T> {
  @Override
  T get();
}
