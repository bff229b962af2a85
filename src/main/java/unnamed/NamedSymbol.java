/*
 * Named marker object with no equals override, so two markers with one name differ; it prints as
 * <name>.
 */
package unnamed;

/** A unique marker value with a name, compared by identity (kotlinx's internal Symbol). */
public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
