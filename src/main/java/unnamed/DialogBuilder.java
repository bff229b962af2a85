/*
 * A fluent builder that gathers dialog settings in a DialogParams and turns them into a platform
 * android.app.AlertDialog when create is called.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Builds an alert dialog from its params (androidx AlertDialog.Builder). */
public class DialogBuilder {
  /**
   * Public so callers can set button texts, listeners and cancelable directly, because only title
   * and message have setters.
   */
  public final DialogParams params = new DialogParams();
  private final Context context;
  private final int theme;

  public DialogBuilder(Context context, int theme) {
    this.context = context;
    this.theme = theme;
  }

  public DialogBuilder setTitle(CharSequence title) {
    params.title = title;
    return this;
  }

  public DialogBuilder setMessage(CharSequence message) {
    params.message = message;
    return this;
  }

  /**
   * Each call makes a new dialog from the params as they stand now, so later edits affect only
   * dialogs created afterwards.
   */
  public AlertDialog create() {
    return new AlertDialog.Builder(context, theme)
        .setTitle(params.title)
        .setMessage(params.message)
        .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
        .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
        .setCancelable(params.cancelable)
        .create();
  }
}
