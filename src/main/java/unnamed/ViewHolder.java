/*
 * Base for holders that keep one row's view.
 */
package unnamed;

import android.view.View;

/** One row view of a list (RecyclerView.ViewHolder). */
public abstract class ViewHolder {
  public final View itemView;

  public ViewHolder(View itemView) {
    // Rejecting null here keeps itemView non-null for the holder's whole life.
    if (itemView == null) {
      throw new IllegalArgumentException("itemView may not be null");
    }
    this.itemView = itemView;
  }
}
