// Stand-in for OneGoogle's disc decoration: keeps its state.
package unnamed;

import android.content.Context;

public final class DiscDecoration {
  public Object state;

  public DiscDecoration(Context context, AccountConverter converter, BoundAction refresh,
      LifecycleOwner lifecycleOwner, Optional2 options) {
  }

  public void setState(Object state) {
    this.state = state;
  }
}
