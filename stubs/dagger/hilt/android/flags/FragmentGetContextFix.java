// Stand-in for Hilt's FragmentGetContextFix flag: the fix (getContext() null while detached) stays enabled.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
  private FragmentGetContextFix() {}

  public static boolean isFragmentGetContextFixDisabled(Context context) {
    return false;
  }
}
