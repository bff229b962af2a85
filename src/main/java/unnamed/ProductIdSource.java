/*
 * Supplies a product id paired with a lookup: a null origin selects the deferring provider, and
 * any other origin is resolved through Lookups.fromOrigin.
 */
package unnamed;

final class ProductIdSource implements ProductIdProvider {

    final Integer productIdOrigin;

    final Integer productId;

    public ProductIdSource(Integer num, Integer num2) {
        this.productId = num;
        this.productIdOrigin = num2;
    }

    @Override
    public final ProductIdResult build() {
        // productId must be non-null here, since unboxing null throws NullPointerException.
        int intValue = this.productId.intValue();
        Integer num = this.productIdOrigin;
        return ProductIdResult.create(intValue,
                num == null ? Lookups.LOGGER_DEFERRING_PROVIDER : Lookups.fromOrigin(num.intValue()));
    }
}
