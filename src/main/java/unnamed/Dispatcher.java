/*
 * A base observer of adapter changes; overriding onChanged alone is enough to catch every kind of
 * change.
 */
package unnamed;

/** Told of changes in an adapter's data (RecyclerView.AdapterDataObserver); every change defaults to onChanged. */
public class Dispatcher {
  public Dispatcher() {}

  public void onChanged() {}

  /**
   * The range arguments are dropped here; override this method to act on positionStart and
   * itemCount.
   */
  public void onItemRangeChanged(int positionStart, int itemCount) {
    onChanged();
  }

  public void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  public void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }
}
