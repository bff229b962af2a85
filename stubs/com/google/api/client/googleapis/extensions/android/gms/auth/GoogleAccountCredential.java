// Stand-in for google-api-client's GoogleAccountCredential: an OAuth 2.0 scope and the selected Google account on the device, whose token Play services' auth gives.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.Collection;

import unnamed.AuthUtil;

public class GoogleAccountCredential {
  private final Context context;
  private final String scope;
  private Account selectedAccount;

  public GoogleAccountCredential(Context context, String scope) {
    this.context = context;
    this.scope = scope;
  }

  public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
    // An empty scope list passes unchecked and gives "oauth2:", unlike the library, which throws
    // IllegalArgumentException.
    return new GoogleAccountCredential(context, "oauth2:" + String.join(" ", scopes));
  }

  public final Account getSelectedAccount() {
    return selectedAccount;
  }

  public final String getSelectedAccountName() {
    return selectedAccount == null ? null : selectedAccount.name;
  }

  public final GoogleAccountCredential setSelectedAccount(Account account) {
    this.selectedAccount = account;
    return this;
  }

  public final String getScope() {
    return scope;
  }

  /** The chooser of Google accounts on the device; the chosen name comes back under KEY_ACCOUNT_NAME. */
  public final Intent newChooseAccountIntent() {
    return AccountManager.newChooseAccountIntent(
        selectedAccount, null, new String[] {AuthUtil.GOOGLE_ACCOUNT_TYPE}, null, null, null, null);
  }

  /**
   * The selected account's token. As in the library, Play services' auth exceptions (such as
   * UserRecoverableAuthException) come through unchanged.
   */
  public String getToken() throws IOException {
    try {
      return AuthUtil.getToken(context, selectedAccount, scope);
    } catch (Exception e) {
      throw GoogleAccountCredential.<RuntimeException>sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Exception> E sneakyThrow(Exception e) throws E {
    throw (E) e;
  }
}
