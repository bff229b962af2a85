/*
 * A singleton front end that reports the Play services status through PlayServicesUtil and turns a
 * nonzero status into a simple alert dialog. The caller first gets a code from checkAvailability.
 * It then passes that code either to showErrorDialog, which builds the dialog and shows it on the
 * UI thread, or to getErrorDialog, which only builds it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** Checks Play services and shows the dialog that explains why it can't be used. */
public class PlayServicesAvailability {
  public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
  /**
   * DEFAULT and INSTANCE are the same object.
   */
  public static final PlayServicesAvailability DEFAULT = INSTANCE;

  /** The status whatever version is installed. */
  public int checkAvailability(Context context) {
    // A minimum of 0 lets any installed version pass the version check.
    return checkAvailability(context, 0);
  }

  public int checkAvailability(Context context, int minVersion) {
    return PlayServicesUtil.getAvailabilityStatus(context, minVersion);
  }

  /** Shows the error dialog for the status; false when the status needs none. */
  public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
    if (errorCode == 0) {
      return false;
    }
    // Posting to the UI thread lets this be called from any thread; returning true means the
    // dialog was queued, not that it is already visible.
    activity.runOnUiThread(() -> {
      Dialog dialog = new AlertDialog.Builder(activity)
          .setMessage("Google Play services is not available (" + errorCode + ")")
          .setPositiveButton(android.R.string.ok, null)
          .setOnCancelListener(cancelListener)
          .create();
      dialog.show();
    });
    return true;
  }

  /** The dialog that explains the status; null when the status needs none. */
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
    if (errorCode == 0) {
      return null;
    }
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services is not available (" + errorCode + ")")
        .setPositiveButton(android.R.string.ok, null)
        .setOnCancelListener(cancelListener)
        .create();
  }
}
