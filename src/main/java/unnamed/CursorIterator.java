/*
 * Read-only list iterator that moves one shared Cursor over a CursorList. next and previous shift
 * the cursor's index and return that same Cursor object. Every mutation call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

final class CursorIterator implements ListIterator {

    final Cursor cursor;
    final CursorList list;

    public CursorIterator(CursorList list, Cursor cursor) {
        this.cursor = cursor;
        this.list = list;
    }

    public final void add(Object element) {
        throw new UnsupportedOperationException("ImmutableList");
    }

    public final boolean hasNext() {
        int size = list.size;
        // Starting from -1, a list of size 3 allows next while the index is -1, 0 or 1.
        if (cursor.index < (size - 1)) {
            return true;
        }
        return false;
    }

    public final boolean hasPrevious() {
        if (cursor.index > 0) {
            return true;
        }
        return false;
    }

    /**
     * Has no bounds check, and every call returns the same Cursor, so callers must read it before
     * advancing again.
     */
    public final Object next() {
        Cursor current = cursor;
        current.index++;
        return current;
    }

    public final int nextIndex() {
        return cursor.index + 1;
    }

    public final Object previous() {
        Cursor current = cursor;
        current.index--;
        return current;
    }

    public final int previousIndex() {
        return cursor.index - 1;
    }

    public final void remove() {
        throw new UnsupportedOperationException("ImmutableList");
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException("ImmutableList");
    }
}
