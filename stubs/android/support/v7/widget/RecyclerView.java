// Stand-in for the support library's RecyclerView: shows every row of its adapter, one under another, and rebuilds them when the adapter's data changes.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.Adapter;
import unnamed.Dispatcher;
import unnamed.LayoutManager;
import unnamed.ViewHolder;

public class RecyclerView extends LinearLayout {
  private Adapter adapter;
  private LayoutManager layoutManager;
  private final Dispatcher observer = new Dispatcher() {
    @Override
    public void onChanged() {
      rebuild();
    }
  };

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerObserver(observer);
    }
    rebuild();
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    // Only stored; rows show without one here, while the library lays out no rows until a layout
    // manager is set.
    this.layoutManager = layoutManager;
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  private void rebuild() {
    removeAllViews();
    if (adapter == null) {
      return;
    }
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // A new holder is made for every item on each change, with no recycling, unlike the library.
      ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
      adapter.onBindViewHolder(holder, i);
      addView(holder.itemView);
    }
  }
}
