/*
 * List iterator for TransformingSequentialList that moves the wrapped source iterator and passes
 * each element it yields through the owner's mapper, while index queries pass straight through.
 * add, remove and set throw UnsupportedOperationException. AbstractSequentialList routes its own
 * mutators through this iterator, so the owning list cannot be changed.
 */
package unnamed;

import java.util.ListIterator;

final class TransformingListIterator implements ListIterator {

    final ListIterator iterator;
    final TransformingSequentialList owner;

    public TransformingListIterator(TransformingSequentialList owner, ListIterator iterator) {
        this.iterator = iterator;
        this.owner = owner;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // Reads the mapper from the owner on each call, so list and iterator always use the same
        // function.
        return owner.mapper.apply(iterator.next());
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return owner.mapper.apply(iterator.previous());
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
