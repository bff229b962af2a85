// Stand-in for Cast's media-router component under its short name: holds the context.
package unnamed;

import android.content.Context;

public final class cbh {
  public final Context context;

  public cbh(Context context) {
    this.context = context;
  }
}
