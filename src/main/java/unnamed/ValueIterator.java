/*
 * Walks an iterator of Map.Entry objects but hands out only each entry's value, as a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class ValueIterator implements Iterator {
    final Iterator delegate;

    public ValueIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        // Throws ClassCastException if an element is not a Map.Entry or its value is not a
        // Collection; null values pass.
        return (Collection) ((Map.Entry) this.delegate.next()).getValue();
    }

    public final void remove() {
        // Removes the whole current entry through the delegate, not just its value.
        this.delegate.remove();
    }
}
