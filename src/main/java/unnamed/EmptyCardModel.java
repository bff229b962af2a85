/*
 * Stateful card model built without card data, given the progress-card view type.
 */
package unnamed;

public final class EmptyCardModel extends StatefulCardModel {
    protected EmptyCardModel() {
        super(null);
    }
}
