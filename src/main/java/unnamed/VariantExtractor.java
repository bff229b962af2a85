/*
 * Extracts a value from a Category: variant 0 yields the source of its owner, and any other
 * variant yields the owning data set itself.
 */
package unnamed;

public final
class VariantExtractor
        implements ValueExtractor {
    private final int variant;
    
    public
    VariantExtractor(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final
    Object extract(final Object o) {
        switch (variant) {
            default: {
                return ((Category) o).owner;
            }
            case 0: {
                return ((Category) o).owner.source;
            }
        }
    }
}
