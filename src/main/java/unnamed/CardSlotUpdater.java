/*
 * Keeps the adapter's sorted cardIds set in step with one card's visibility: true inserts the
 * card's index and reports an insert, false removes it and reports a removal.
 */
package unnamed;

import java.lang.reflect.Array;

final class CardSlotUpdater implements Consumer {
    final CardListAdapter adapter;
    private final int position;

    public CardSlotUpdater(CardListAdapter cardListAdapter, int i) {
        this.adapter = cardListAdapter;
        this.position = i;
    }

    @Override
    public final void accept(Object obj) {
        Integer num;
        int i;
        if (((Boolean) obj).booleanValue()) {
            CardListAdapter cardListAdapter = this.adapter;
            int i2 = this.position;
            SortedArray sortedArray = cardListAdapter.cardIds;
            num = Integer.valueOf(i2);
            i = sortedArray.findIndex(num, (Object[]) sortedArray.items, sortedArray.size, 1);
            // A -1 from findIndex becomes insertion point 0.
            if (i == -1) {
                i = 0;
            } else if (i < sortedArray.size && ListUpdateCallback.isSameItem(((Object[]) sortedArray.items)[i], num)) {
                if (((Integer) ((Object[]) sortedArray.items)[i]).equals(num)) {
                    ((Object[]) sortedArray.items)[i] = num;
                    return;
                }
                ((Object[]) sortedArray.items)[i] = num;
                ((ListUpdateCallback) sortedArray.callback).adapter.notifyItemRangeChanged(i, 1);
                return;
            }
            if (i <= sortedArray.size) {
                int i3 = i + 1;
                int length = ((Object[]) sortedArray.items).length;
                // A full array grows by 10 slots, so length 10 becomes 20, and the parts before
                // and after i are copied around the new entry.
                if (sortedArray.size == length) {
                    Object[] objArr = (Object[]) Array.newInstance((Class) sortedArray.itemClass, length + 10);
                    System.arraycopy(sortedArray.items, 0, objArr, 0, i);
                    objArr[i] = num;
                    System.arraycopy(sortedArray.items, i, objArr, i3, sortedArray.size - i);
                    sortedArray.items = objArr;
                } else {
                    // Otherwise items from i onward shift right by one; with size 3 and i equal to
                    // 1, two items move and num lands at index 1.
                    System.arraycopy((Object[]) sortedArray.items, i, (Object[]) sortedArray.items, i3, sortedArray.size - i);
                    ((Object[]) sortedArray.items)[i] = num;
                }
                sortedArray.size++;
                ((ListUpdateCallback) sortedArray.callback).adapter.notifyItemRangeInserted(i, 1);
                return;
            }
            // An index beyond size cannot be an insertion point and is rejected.
            throw new IndexOutOfBoundsException("cannot add item to " + i + " because size is " + sortedArray.size);
        }
        CardListAdapter cardListAdapter2 = this.adapter;
        int i4 = this.position;
        SortedArray sortedArray2 = cardListAdapter2.cardIds;
        num = Integer.valueOf(i4);
        i = sortedArray2.findIndex(num, (Object[]) sortedArray2.items, sortedArray2.size, 2);
        // A missing index means nothing to remove; otherwise later items shift left, the freed
        // last slot is nulled so it keeps no stale Integer, and the removal is reported.
        if (i != -1) {
            Object[] objArr2 = (Object[]) sortedArray2.items;
            System.arraycopy(objArr2, i + 1, objArr2, i, (sortedArray2.size - i) - 1);
            Object[] objArr3 = (Object[]) sortedArray2.items;
            int i5 = sortedArray2.size - 1;
            sortedArray2.size = i5;
            objArr3[i5] = null;
            ((ListUpdateCallback) sortedArray2.callback).onRemoved(i, 1);
        }
    }
}
