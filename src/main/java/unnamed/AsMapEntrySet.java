/*
 * Presents a Set as a collection of entries whose values are collections, with every accessor
 * handing back the same backingSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class AsMapEntrySet<K, V> extends gzw<Map.Entry<K, Collection<V>>> {
    private final Set backingSet;

    public AsMapEntrySet(Set backingSet) {
        this.backingSet = backingSet;
    }

    protected final Collection a() {
        return this.backingSet;
    }

    protected final Set b() {
        Set set = this.backingSet;
        return (set);
    }

    protected final Object bs() {
        return this.backingSet;
    }

    public final Iterator<Map.Entry<K, Collection<V>>> iterator() {
        Iterator iterator = this.backingSet.iterator();
        // The backing iterator is wrapped in hbz together with fps(11), so elements reach the
        // caller through that wrapper rather than directly.
        fps function = new fps(11);
        return new hbz(iterator, function);
    }

    public final Object[] toArray() {
        return d();
    }

    public final <T> T[] toArray(T[] array) {
        // The unchecked cast accepts whatever fpa.d returns for this set and the given array.
        return (T[]) fpa.d(this, array);
    }
}
