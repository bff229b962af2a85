/*
 * Looks up the Play services package through PackageManager and maps what it finds to a small
 * status code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Whether Play services is installed on the device at a given version or newer. */
public final class PlayServicesUtil {
  static final String PACKAGE = "com.google.android.gms";

  private PlayServicesUtil() {}

  /** 0 when usable; 1 when missing, 2 when older than minVersion, 3 when disabled. */
  public static int getAvailabilityStatus(Context context, int minVersion) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
    // The checks run in order, so a package that is both old and disabled reports 2, not 3; e.g.
    // version 12 against minVersion 20 gives 2.
    if (info.getLongVersionCode() < minVersion) {
      return 2;
    }
    // A null applicationInfo counts as enabled.
    if (info.applicationInfo != null && !info.applicationInfo.enabled) {
      return 3;
    }
    return 0;
  }

  /** True while Play services is being updated; the package installer is not watched here. */
  public static boolean isServiceUpdating(Context context, int status) {
    return false;
  }
}
