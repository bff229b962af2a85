/*
 * Static helpers over AccountManager for accounts of type com.google: listing them, reading a
 * cached token for a scope, and invalidating a token. getToken reads only what AccountManager
 * already holds and makes no request of its own.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Tokens for Google accounts on the device (Play services GoogleAuthUtil), kept by Android's
 * AccountManager: a token granted for the account and scope is given back; with none, the user's
 * consent is asked for.
 */
public final class AuthUtil {
  public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
  /** The consent screen the recoverable error opens. */
  public static final String ACTION_GRANT_CREDENTIALS = "com.google.android.gms.auth.GRANT_CREDENTIALS";

  private AuthUtil() {}

  public static Account[] getAccounts(Context context)
      throws RemoteException, ServicesNotAvailableException, ServicesRepairableException {
    // An empty array, not an error, means no Google account is on the device.
    return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
  }

  public static String getToken(Context context, Account account, String scope)
      throws IOException, GoogleAuthException {
    AccountManager accountManager = AccountManager.get(context);
    // A null account, or one no longer listed on the device, fails as BadUsername before any token
    // lookup.
    if (account == null
        || !Arrays.asList(accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)).contains(account)) {
      throw new GoogleAuthException("BadUsername");
    }
    String token = accountManager.peekAuthToken(account, scope);
    // No cached token means consent is missing. The exception carries an intent for the consent
    // screen with the account name and scope, for the caller to start.
    if (token == null) {
      Intent consent = new Intent(ACTION_GRANT_CREDENTIALS)
          .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
          .putExtra("scope", scope);
      throw new UserRecoverableAuthException("NeedPermission", consent);
    }
    return token;
  }

  public static void clearToken(Context context, String token) {
    AccountManager.get(context).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
  }
}
