/*
 * Read-only mapped view for lists without fast random access. AbstractSequentialList turns get(i)
 * into listIterator(i).next(), so each indexed read walks the source up to i.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingSequentialList extends AbstractSequentialList implements List {

    private final List list;
    public final Mapper mapper;

    public TransformingSequentialList(List list, Mapper mapper) {
        this.list = (List) Preconditions.checkNotNull(list);
        this.mapper = (Mapper) Preconditions.checkNotNull(mapper);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The source iterator starts at index, so positions in the view line up one to one with
        // positions in the source.
        ListIterator iterator = list.listIterator(index);
        return new TransformingListIterator(this, iterator);
    }

    @Override
    public final int size() {
        return list.size();
    }
}
