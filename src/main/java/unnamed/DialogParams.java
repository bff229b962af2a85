/*
 * A mutable holder of a dialog's title, message, two buttons and cancel flag; every field starts
 * null except cancelable.
 */
package unnamed;

import android.content.DialogInterface;

/** What a DialogBuilder shows: the fields the alert dialog is built from (AlertController.AlertParams). */
public class DialogParams {
  public CharSequence title;
  public CharSequence message;
  public CharSequence positiveButtonText;
  public DialogInterface.OnClickListener positiveButtonListener;
  public CharSequence negativeButtonText;
  public DialogInterface.OnClickListener negativeButtonListener;
  /**
   * True by default, so built dialogs are cancelable unless a caller sets this to false.
   */
  public boolean cancelable = true;
}
