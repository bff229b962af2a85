// Stand-in for AndroidX's ContextCompat: checkSelfPermission asks the context whether this process holds a permission.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
  private ContextCompat() {}

  /** 0 (PackageManager.PERMISSION_GRANTED) when the permission is granted. */
  public static int checkSelfPermission(Context context, String permission) {
    // There is no null check here, while AndroidX rejects a null permission with an exception.
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
