/*
 * Keeps Dispatcher observers with no duplicates and forwards each change notice to all of them in
 * registration order.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of a list's data and the notices sent to them (RecyclerView.AdapterDataObservable). */
public final class ObserverList {
  /**
   * A notify loop walks the snapshot taken when it started, so adding or removing an observer
   * during a notice only affects later notices and never throws ConcurrentModificationException.
   */
  public final CopyOnWriteArrayList<Dispatcher> observers = new CopyOnWriteArrayList<>();

  public void register(Dispatcher observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer cannot be null");
    }
    // The lock joins the duplicate check and the add into one step, so two threads registering the
    // same observer cannot both succeed.
    synchronized (observers) {
      if (observers.contains(observer)) {
        throw new IllegalStateException("Observer " + observer + " is already registered");
      }
      observers.add(observer);
    }
  }

  public void unregister(Dispatcher observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer cannot be null");
    }
    synchronized (observers) {
      // Finding the index and removing it under the same lock keeps the two steps consistent; an
      // observer that is not registered throws instead of being ignored.
      int index = observers.indexOf(observer);
      if (index == -1) {
        throw new IllegalStateException("Observer " + observer + " was not registered");
      }
      observers.remove(index);
    }
  }

  public void notifyChanged() {
    for (Dispatcher observer : observers) {
      observer.onChanged();
    }
  }

  /** Marks the first count items changed. */
  public void notifyItemsChanged(int count) {
    // For example, notifyItemsChanged(5) sends range start 0 with count 5.
    notifyItemRangeChanged(0, count);
  }

  public void notifyItemRangeChanged(int positionStart, int itemCount) {
    for (Dispatcher observer : observers) {
      observer.onItemRangeChanged(positionStart, itemCount);
    }
  }

  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    for (Dispatcher observer : observers) {
      observer.onItemRangeInserted(positionStart, itemCount);
    }
  }

  public void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (Dispatcher observer : observers) {
      observer.onItemRangeRemoved(positionStart, itemCount);
    }
  }
}
