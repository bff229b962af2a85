// Stand-in for Cast's device scanner under its short name: h() rescans; nothing is found here.
package unnamed;

import android.content.Context;

public final class dep {
  public dep(Context context) {}

  public void h() {}
}
