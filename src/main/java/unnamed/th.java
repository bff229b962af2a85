package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks under a short name (ContextCompat): a gives 0 when the permission is granted. */
public final class th {
  private th() {}

  public static int a(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
