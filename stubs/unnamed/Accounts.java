// Stand-in for Play services' accounts client: lists the device's Google accounts.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class Accounts {
  private final Context context;

  private Accounts(Context context) {
    this.context = context;
  }

  public static Accounts from(Context context) {
    return new Accounts(context);
  }

  /** The accounts of type com.google on the device. */
  public Account[] list() {
    return AccountManager.get(this.context).getAccountsByType(AuthUtil.GOOGLE_ACCOUNT_TYPE);
  }
}
