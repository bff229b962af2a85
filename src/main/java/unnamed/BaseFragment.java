/*
 * Makes the dialog at the first start, shows it on every start and hides it on stop. Once dismiss
 * has run, no dialog is built or shown again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment shown as a dialog (androidx DialogFragment): the dialog is built on first start,
 * shown while the fragment is started, and a cancel reaches onCancel.
 */
public class BaseFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  public boolean dismissed;
  public boolean shownByMe;
  public boolean viewDestroyed;
  public int backStackId = -1;
  private Dialog dialog;

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(requireContext());
  }

  public final Dialog getDialog() {
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // A dismissed fragment never builds a dialog, even when started again.
    if (dialog == null && !dismissed) {
      dialog = onCreateDialog(null);
      dialog.setOnCancelListener(this);
      dialog.setOnDismissListener(this);
    }
    // The dialog may come from this start or an earlier one; each show also clears viewDestroyed.
    if (dialog != null && !dismissed) {
      viewDestroyed = false;
      dialog.show();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (dialog != null) {
      // Hidden rather than dismissed, so the same dialog reappears on the next start.
      dialog.hide();
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {}

  @Override
  public void onDismiss(DialogInterface dialog) {}

  /** Closes the dialog and takes the fragment off its manager; a second call does nothing. */
  public void dismiss() {
    if (dismissed) {
      return;
    }
    dismissed = true;
    shownByMe = false;
    if (dialog != null) {
      viewDestroyed = true;
      dialog.dismiss();
    }
    // The fragment leaves its manager even when no dialog was ever made.
    if (fragmentManager != null) {
      fragmentManager.remove(this);
    }
  }
}
