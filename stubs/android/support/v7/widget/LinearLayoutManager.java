// Stand-in for the support library's LinearLayoutManager: rows one under another (the stand-in RecyclerView stacks its rows this way).
package android.support.v7.widget;

import android.content.Context;

import unnamed.LayoutManager;

public class LinearLayoutManager extends LayoutManager {
  public LinearLayoutManager() {}

  /**
   * Keeps no orientation or reverse-layout setting, unlike the library's constructor.
   */
  public LinearLayoutManager(Context context) {}
}
