/*
 * Holds the rows of a list for a view that reads them. Subclasses give the count, make a holder
 * per view type and bind a holder to a position. The notify methods pass each change on to every
 * observer registered through one shared ObserverList, and data changes reach the list only
 * through those calls.
 */
package unnamed;

import android.view.ViewGroup;

/** Gives a list its rows (RecyclerView.Adapter): how many, a view holder per row type, and binding. */
public abstract class Adapter<VH extends ViewHolder> {
  private final ObserverList observable = new ObserverList();

  public abstract int getItemCount();

  public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindViewHolder(ViewHolder holder, int position);

  /**
   * Every row gets type 0 unless overridden, so one holder kind serves all rows.
   */
  public int getItemViewType(int position) {
    return 0;
  }

  public void registerObserver(Dispatcher observer) {
    observable.register(observer);
  }

  public void unregisterObserver(Dispatcher observer) {
    observable.unregister(observer);
  }

  public final void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public final void notifyItemRangeChanged(int positionStart, int itemCount) {
    observable.notifyItemRangeChanged(positionStart, itemCount);
  }

  public final void notifyItemRangeInserted(int positionStart, int itemCount) {
    observable.notifyItemRangeInserted(positionStart, itemCount);
  }

  public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
    observable.notifyItemRangeRemoved(positionStart, itemCount);
  }
}
