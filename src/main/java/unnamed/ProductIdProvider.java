/*
 * Implementations return a product id together with its origin on each build() call.
 */
package unnamed;

/** Supplies the product id a Clearcut logger reports. */
public interface ProductIdProvider {
  ProductIdResult build();
}
