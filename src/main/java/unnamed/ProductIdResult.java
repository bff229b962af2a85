/*
 * An immutable pair of an int id and an origin object, built only through create(). A null origin
 * is accepted.
 */
package unnamed;

/** A product id with where it came from. */
public final class ProductIdResult {
  public final int productId;
  public final Object origin;

  private ProductIdResult(int productId, Object origin) {
    this.productId = productId;
    this.origin = origin;
  }

  public static ProductIdResult create(int productId, Object origin) {
    return new ProductIdResult(productId, origin);
  }
}
