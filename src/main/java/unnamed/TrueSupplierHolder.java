/*
 * Holds one shared TrueFactory instance, so callers need not create their own.
 */
package unnamed;

public final class TrueSupplierHolder {
  public static final TrueFactory trueSupplier =
      new TrueFactory();
}
