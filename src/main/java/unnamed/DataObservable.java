/*
 * Sends list-change notifications to each observer in android.database.Observable's mObservers
 * list, casting each one to UiCompat. Each dispatch method reads the list size once and walks from
 * the last entry to the first, passing its arguments through unchanged. hasObservers only reports
 * whether the list is non-empty.
 */
package unnamed;

import android.database.Observable;

public final class DataObservable extends Observable {
    public final void dispatchChanged() {
        // Because the loop runs backwards, an observer that unregisters itself during its callback
        // only removes an index already visited, so the observers still to be called keep their
        // positions.
        int size = this.mObservers.size();
        while (true) {
            size--;
            if (size >= 0) {
                ((UiCompat) this.mObservers.get(size)).onChanged();
            } else {
                return;
            }
        }
    }

    public final void dispatchItemMoved(int fromPosition, int targetIndex) {
        int size = this.mObservers.size();
        while (true) {
            size--;
            if (size >= 0) {
                ((UiCompat) this.mObservers.get(size)).onItemRangeMoved(fromPosition, targetIndex, 1);
            } else {
                return;
            }
        }
    }

    public final void dispatchItemRangeInserted(int positionStart, int count) {
        int size = this.mObservers.size();
        while (true) {
            size--;
            if (size >= 0) {
                ((UiCompat) this.mObservers.get(size)).onItemRangeInserted(positionStart, count);
            } else {
                return;
            }
        }
    }

    public final void dispatchItemRangeRemoved(int positionStart, int count) {
        int size = this.mObservers.size();
        while (true) {
            size--;
            if (size >= 0) {
                ((UiCompat) this.mObservers.get(size)).onItemRangeRemoved(positionStart, count);
            } else {
                return;
            }
        }
    }

    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchItemRangeChanged(int positionStart, int count) {
        int size = this.mObservers.size();
        while (true) {
            int next = size - 1;
            if (size > 0) {
                ((UiCompat) this.mObservers.get(next)).onItemRangeChanged(positionStart, count, null);
                size = next;
            } else {
                return;
            }
        }
    }
}
