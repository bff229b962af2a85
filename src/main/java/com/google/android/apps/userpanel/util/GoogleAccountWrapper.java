package com.google.android.apps.userpanel.util;

import static java.util.Objects.requireNonNull;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.IOException;

import unnamed.AuthUtil;
import unnamed.ComponentScope;
import unnamed.Inject;
import unnamed.ServicesNotAvailableException;
import unnamed.ServicesRepairableException;

/** This wraps the {@link GoogleAccountCredential} object so various project can use it easily. */
@ComponentScope
public class GoogleAccountWrapper {
  public final GoogleAccountCredential credential;
  private final Context context;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;

  @Inject
  public GoogleAccountWrapper(
      GoogleAccountCredential credential,
      Context context,
      LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.credential = requireNonNull(credential);
    this.context = requireNonNull(context);
    this.lifecycleEventsRecorder = requireNonNull(lifecycleEventsRecorder);
  }

  /** Gets the selected account. */
  public final Account getSelectedAccount() {
    return credential.getSelectedAccount();
  }

  /** Gets the selected account name. */
  public final String getSelectedAccountName() {
    return credential.getSelectedAccountName();
  }

  /** Gets an OAuth 2.0 access token for the selected Google account. */
  public final String getToken() throws IOException {
    return credential.getToken();
  }

  /** Invalidates the active token. */
  public final void invalidateToken() throws IOException {
    // Fetches the current token and then clears it, so getToken() can throw IOException from here
    // too.
    AuthUtil.clearToken(context, getToken());
  }

  public final void setSelectedAccountByName(String accountName) {
    // An unknown or null name passes null to the credential.
    credential.setSelectedAccount(findAccountByName(accountName));
  }

  /** Find account with specific account name */
  public final Account findAccountByName(String accountName) {
    // A null name matches nothing. Otherwise matching is exact and case-sensitive, and the first
    // account found wins.
    if (accountName == null) {
      return null;
    }
    for (Account account : getAccounts()) {
      if (account.name.equals(accountName)) {
        return account;
      }
    }
    return null;
  }

  /** Gets all Google accounts on device. */
  public final Account[] getAccounts() {
    // Play services failures are recorded and turned into an empty array, so callers never get
    // null.
    try {
      return AuthUtil.getAccounts(context);
    } catch (RemoteException | ServicesNotAvailableException | ServicesRepairableException e) {
      lifecycleEventsRecorder.recordException(e);
      return new Account[0];
    }
  }
}
