/*
 * Refreshes credentials after a failed call whose error is a status exception with code
 * UNAUTHENTICATED. If a Google account is selected, its token is invalidated; otherwise the
 * current Firebase user is reloaded. Other errors are ignored.
 */
package com.google.android.apps.userpanel.network;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.bsk;
import unnamed.Tasks;
import unnamed.hma;
import unnamed.StatusCode2;
import unnamed.StatusRuntimeException;

/**
 * Handles an error with UNAUTHENTICATED status by invalidating the Google account token, or by
 * reloading the Firebase user when no account is selected.
 */
public class InvalidTokenWhenUnauthenticatedHandler implements hma<Throwable> {
  private final GoogleAccountWrapper accountWrapper;
  private final FirebaseAuthWrapper authWrapper;

  public InvalidTokenWhenUnauthenticatedHandler(
      GoogleAccountWrapper accountWrapper, FirebaseAuthWrapper authWrapper) {
    this.accountWrapper = checkNotNull(accountWrapper);
    this.authWrapper = checkNotNull(authWrapper);
  }

  @Override
  public final void a(Throwable error, int instanceIds, long backendDelayMillis) {
    if (error instanceof StatusRuntimeException) {
      StatusRuntimeException exception = (StatusRuntimeException) error;
      if (exception.getStatus().getCode().equals(StatusCode2.UNAUTHENTICATED)) {
        handleUnauthenticatedError();
      }
    }
  }

  private void handleUnauthenticatedError() {
    // Any of the listed exceptions from invalidation or from the reload wait is swallowed, so a
    // failed refresh never reaches the caller.
    try {
      if (accountWrapper.getSelectedAccountName() != null) {
        accountWrapper.invalidateToken();
      } else {
        // With no selected account, this waits at most 10 seconds for the reload task.
        Tasks.await(authWrapper.getCurrentUser().reload(), 10L, TimeUnit.SECONDS);
      }
    } catch (IOException
        | bsk
        | ExecutionException
        | InterruptedException
        | TimeoutException e) {
    }
  }
}
