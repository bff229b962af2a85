/*
 * Wraps one Map.Entry and gives out its value wrapped in how, which requires that value to be a
 * List.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class EntryView extends gzs {
    final Map.Entry entry;

    public EntryView(Map.Entry entry) {
        this.entry = entry;
    }

    protected final Map.Entry a() {
        return this.entry;
    }

    protected final Object bs() {
        return this.entry;
    }

    public final Object getValue() {
        // The cast throws ClassCastException when the value is not a List; a null value passes the
        // cast.
        return new how((List) this.entry.getValue());
    }
}
