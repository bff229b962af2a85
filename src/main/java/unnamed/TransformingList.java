/*
 * Read-only random-access view that applies the mapper to the source element on each get and takes
 * its size from the source; the mutators inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements List, RandomAccess {

    private final List list;
    private final Mapper mapper;

    public TransformingList(List list, Mapper mapper) {
        this.list = (List) Preconditions.checkNotNull(list);
        this.mapper = (Mapper) Preconditions.checkNotNull(mapper);
    }

    @Override
    public final Object get(int index) {
        return mapper.apply(list.get(index));
    }

    @Override
    public final int size() {
        return list.size();
    }
}
