/*
 * Read-only list that pairs two lists by position. Its elements are Cursor objects over both lists
 * rather than stored values.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * An immutable list over two parallel lists; iterating moves one shared Cursor over both
 * (see CursorIterator) instead of yielding a new element each step.
 */
final class CursorList extends AbstractList {
    final List primary;
    final List secondary;
    final int size;

    CursorList(List primary, List secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // The size is taken from primary once, so later changes to either list do not resize this
        // view.
        this.size = primary.size();
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        // Each get builds a fresh Cursor, so returned elements stay independent; get(2) and get(3)
        // are two separate objects.
        Cursor cursor = new Cursor(primary, secondary);
        cursor.index = index;
        return cursor;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListIterator listIterator() {
        // One Cursor serves the whole pass. Plain iterator() and for-each loops still go through
        // get, because AbstractList's iterator does not call this method.
        return new CursorIterator(this, new Cursor(primary, secondary));
    }
}
