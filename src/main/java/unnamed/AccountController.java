/*
 * Takes a household member chosen in the account switcher and ends the host activity with
 * RESULT_OK and an intent carrying the member's panelist id and display name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What the account switcher does with a chosen household member: the host activity returns it as
 * its result (panelist id and display name) and closes.
 */
public final class AccountController {
  public final Activity activity;
  public final Object avatarRetriever;
  public final Dispatcher dispatcher;
  public final ObjectWrapper host;

  public AccountController(Activity activity, Object avatarRetriever, Dispatcher dispatcher, ObjectWrapper host) {
    this.activity = activity;
    this.avatarRetriever = avatarRetriever;
    this.dispatcher = dispatcher;
    this.host = host;
  }

  /**
   * Either extra may be an empty string, since AccountIdentity defaults both fields to "".
   */
  public void onAccountSelected(AccountIdentity account) {
    activity.setResult(
        Activity.RESULT_OK,
        new Intent()
            .putExtra("extraAttributedPanelistId", account.panelistId)
            .putExtra("extraPanelistDisplayName", account.displayName));
    // Called after setResult, so the result is already set when the activity closes.
    activity.finish();
  }
}
