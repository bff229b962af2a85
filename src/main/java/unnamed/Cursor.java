/*
 * Mutable position over a primary and a secondary list. index starts at -1, before the first
 * element, and clone copies fields shallowly, so a clone shares both lists.
 */
package unnamed;

import java.util.List;

public final class Cursor<D extends Cursor> implements Cloneable {

    public int index;
    public List primary;
    public List secondary;

    public Cursor() {
        index = -1;
    }

    @Override
    public final Cursor clone() throws CloneNotSupportedException {
        return (Cursor) super.clone();
    }

    public Cursor(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
        index = -1;
    }
}
