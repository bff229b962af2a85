/*
 * Wraps a context to list the device's accounts of type AuthUtil.GOOGLE_ACCOUNT_TYPE through the
 * platform AccountManager.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.RemoteException;

/** The device's Google accounts, as the SSO-auth plugin reads them (GoogleAuthUtil.getAccounts). */
public final class DeviceAccounts {
  private final Context context;

  public DeviceAccounts(Context context) {
    this.context = context;
  }

  public Account[] getAccounts() throws RemoteException, AuthFailureException, AuthUnavailableException {
    // The AccountManager is fetched for the stored context on every call, and an empty array comes
    // back when no account of that type exists.
    return AccountManager.get(this.context).getAccountsByType(AuthUtil.GOOGLE_ACCOUNT_TYPE);
  }
}
