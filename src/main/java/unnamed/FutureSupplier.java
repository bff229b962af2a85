/*
 * get is typed Object, so the future's type is not checked here.
 */
package unnamed;

/** Gives a new future each time it is asked. */
public interface FutureSupplier {
  Object get();
}
