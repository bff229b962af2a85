package com.google.android.apps.userpanel.auth.gaia;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;

import j$.util.Objects;

import java.io.IOException;

import unnamed.Inject;
import unnamed.GoogleAuthIOException;
import unnamed.PlayServicesAvailability;
import unnamed.PlayServicesUnavailableException;

/** Handles Google authentication */
public class Gaia1pAuthActivity extends Hilt_Gaia1pAuthActivity {
  /** Wraps Google Play Services and its associated API for availability. */
  public static class GooglePlayUtil {

    /**
     * Context handed to the availability check and used when the status is tested.
     */
    public final Context context;
    /**
     * Always the shared default instance; the constructor does not take it as a parameter.
     */
    public final PlayServicesAvailability availability;
    /**
     * Lowest Play Services version accepted; a lower installed version makes the availability
     * check fail.
     */
    public final int minGmsCoreVersion;

    /**
     * Built by injection, with the minimum version supplied through the MinGmsCoreVersion
     * qualifier.
     */
    @Inject
    public GooglePlayUtil(Context context, @Annotations.MinGmsCoreVersion int minGmsCoreVersion) {
      this.context = context;
      this.availability = PlayServicesAvailability.DEFAULT;
      this.minGmsCoreVersion = minGmsCoreVersion;
    }
  }

  /** Event code: Showed dialog on failure for Play Services error code. */
  private static final int REQUEST_PLAY_SERVICES_CODE = 1001;

  /** Event code: Chose account from the list. */
  private static final int REQUEST_LEGACY_CHOOSE_ACCOUNT_CODE = 1002;

  /** Event code: Requested credentials from the user. */
  private static final int REQUEST_AUTHORIZATION_CODE = 1003;

  /** Activity Action: Initialize the request credential step with the specified email account. */
  private static final String ACTION_INIT_ACCOUNT = "initAccount";

  /**
   * Intent Extra: The email account to request credentials for present with the {@link
   * #ACTION_INIT_ACCOUNT} action.
   */
  private static final String EXTRA_EMAIL = "email";

  /**
   * Looks up accounts, selects one and fetches tokens; its chooser intent is used when the email
   * is not on the device.
   */
  @Inject public GoogleAccountWrapper credentials;
  /**
   * Holds the metered account and panelist id; compared against the verified email before
   * switching accounts.
   */
  @Inject public MeteringStateManager meteringState;
  @Inject public GooglePlayUtil playUtil;
  @Inject public Context context;
  @Inject public LifecycleEventsRecorder lifecycleRecorder;
  @Inject public LogHelper logHelper;
  @Inject public FirebaseAnalyticsWrapper firebaseAnalytics;

  /**
   * Terminates the authentication flow.
   *
   * @param result indicates success or failure of the authentication. The result is passed back
   *     through {@link #setResult(int)}.
   * @param message provides context for the why authentication succeeded or failed.
   */
  public final void finishAuth(boolean result, String message) {
    // Logged before the result is set, so every way out of the flow leaves a log line with the
    // reason.
    logHelper.logInfo("Finishing auth in state success = %s due to %s", result, message);
    if (result) {
      firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.GAIA_1P_SUCCESS);
    } else {
      firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.GAIA_1P_FAIL);
    }
    // Only a true result maps to RESULT_OK; any failure reaches the caller as RESULT_CANCELED.
    setResult(result ? RESULT_OK : RESULT_CANCELED);
    // Ends the activity immediately, so nothing should run on it after this call.
    finish();
  }

  /**
   * Checks and attempts to fix the Google Play Services.
   *
   * @return true if the check was successful, false otherwise.
   */
  public final boolean checkPlayServices() {
    // Checks availability against the injected minimum version rather than any installed version.
    int connectionStatus =
        playUtil.availability.checkAvailability(playUtil.context, playUtil.minGmsCoreVersion);

    if (connectionStatus != ConnectionResult.SUCCESS) {
      String errorMessage = ConnectionResult.getStatusString(connectionStatus);
      // Shows the Play Services repair dialog; the user's choice returns through onActivityResult
      // with REQUEST_PLAY_SERVICES_CODE.
      try {
        playUtil
            .availability
            .getErrorDialog(this, connectionStatus, REQUEST_PLAY_SERVICES_CODE, null)
            .show();
      } catch (Resources.NotFoundException e) {
        // A missing dialog resource for the update-required status gets an extra setup hint before
        // the exception is rethrown.
        if (connectionStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
          logHelper.logError("Play Services init failed (%s) -- read the app setup README",
              errorMessage);
        }
        // Rethrow the exception
        throw e;
      }
      // Recorded only after the dialog is shown, so a rethrown exception skips this event and the
      // failure analytics.
      lifecycleRecorder.recordLifecycleEventWithData(
          LifecycleEventsRecorder.LifecycleEventType.PLAY_ERROR, errorMessage);
      firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.GAIA_1P_FAIL);
      // False means a repair dialog is now on screen; callers must stop and wait for its result.
      return false;
    }

    return true;
  }

  /** Handles activity events after launching an activity for a result. */
  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every path that does not return early ends the flow as a failure.
    switch (requestCode) {
      case REQUEST_PLAY_SERVICES_CODE:
      // Both recoverable cases return on RESULT_OK without further work, because the following
      // onResume runs the flow again.
      case REQUEST_AUTHORIZATION_CODE:
        // Recover from a GooglePlayServices or Authorization error requiring the user's consent
        if (resultCode == RESULT_OK) {
          // Restart authentication approval
          return;
        }
        break;
      case REQUEST_LEGACY_CHOOSE_ACCOUNT_CODE:
        // Restart the authentication flow with the selected account
        if (resultCode == RESULT_OK) {
          // The chosen account is stored back into the launching intent so the next onResume reads
          // it as the email extra.
          final String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
          getIntent().putExtra(EXTRA_EMAIL, accountName);
          lifecycleRecorder.recordLifecycleEventWithData(
              LifecycleEventsRecorder.LifecycleEventType.GOOGLE_LEGACY_ADD_ACCOUNT, accountName);
          return;
        }
        break;
      default:
    }
    // Reached on cancel, on any non-OK result, or on a request code this activity did not issue.
    finishAuth(false /* authenticated */, "Unknown activity result or cancelled state.");
  }

  /**
   * Starts the authentication approval flow when the activity is resumed.
   *
   * <p>Requires an {@link Intent} with the {@link #ACTION_INIT_ACCOUNT} action and the {@link
   * #EXTRA_EMAIL} extra specifying the email account for which credentials are being requested.
   */
  @Override
  protected final void onResume() {
    // The whole flow starts from onResume, so it runs again each time a launched dialog or chooser
    // returns.
    super.onResume();

    firebaseAnalytics.logEvent(FirebaseAnalyticsWrapper.FirebaseAnalyticsEvent.GAIA_1P_ACTIVITY);

    final String action = getIntent().getAction();

    final String email = getIntent().getStringExtra(EXTRA_EMAIL);

    // Objects.equals tolerates an intent that has no action.
    if (Objects.equals(action, ACTION_INIT_ACCOUNT)) {
      // Stops here while a Play Services repair dialog is showing; the next resume tries again.
      if (!checkPlayServices()) {
        return;
      }

      // Check if the account exists
      if (credentials.findAccountByName(email) != null) {
        // The account is selected before the background token fetch, so getToken works on this
        // email.
        credentials.setSelectedAccountByName(email);
        // Check if we can get an auth token for the specified email
        final AsyncTask<Void, Void, Exception> test =
            new AsyncTask<Void, Void, Exception>() {
              // check authentication and return null (no exception)
              @Override
              protected Exception doInBackground(Void... ignored) {
                try {
                  // Any exception is returned rather than thrown, so onPostExecute on the UI
                  // thread can sort it by type.
                  credentials.getToken();
                } catch (Exception e) {
                  return e;
                }
                return null;
              }

              @Override
              protected void onPostExecute(Exception e) {
                // Return whether the token retrieval was a success
                if (e == null) {

                  // Request successful, finish the authentication flow with successful result
                  if (!email.equals(meteringState.getAccount())) {
                    // If the user selected the account in response to an account reprompt
                    // notification, then record the corresponding lifecycle event.
                    if (getIntent()
                        .getBooleanExtra("extraRepromptNotification", false)) {
                      // Recorded only when the verified email differs from the stored account and
                      // the launching intent carries the reprompt flag.
                      lifecycleRecorder.recordLifecycleEvent(
                          LifecycleEventsRecorder.LifecycleEventType.ACCOUNT_REPROMPT_SWITCH);
                    }
                    // An empty panelist id skips the long-poll service start; the new account is
                    // still saved below.
                    if (!meteringState.getPanelistId().isEmpty()) {
                      // Account changed, start a long poll carrying the attributed panelist id.
                      Intent serviceIntent =
                          MeteringServiceHelper.createIntent(context, "actionLongPoll")
                              .putExtra(
                                  "extraAttributedPanelistId",
                                  meteringState.getPanelistId());
                      context.startService(serviceIntent);
                    }
                    // Saved only after the token check succeeds and only when the account actually
                    // changed.
                    meteringState.setGoogleAccount(email);
                  }
                  finishAuth(true /* authenticated */, "Token verified");
                } else {
                  lifecycleRecorder.recordLifecycleEventWithException(
                      LifecycleEventsRecorder.LifecycleEventType.AUTH_ERROR, e);
                  if (e instanceof PlayServicesUnavailableException) {
                    // When the repair dialog can be shown, the flow waits for its result instead
                    // of finishing.
                    if (!checkPlayServices()) {
                      logHelper
                          .logErrorWithThrowable(e, "Google Play Services unavailable");
                      meteringState.markError();
                      finishAuth(false /* authenticated */, "Missing google play services");
                    }
                  } else if (e instanceof UserRecoverableAuthException) {
                    // Recover from a UserRecoverable exception, requires the user's consent
                    logHelper.logDebug(
                        "UserRecoverableAuthException -- attempting recovery");
                    // The consent screen returns with REQUEST_AUTHORIZATION_CODE; on OK the next
                    // resume fetches the token again.
                    startActivityForResult(
                        ((UserRecoverableAuthException) e).getIntent(),
                        REQUEST_AUTHORIZATION_CODE);
                  } else if (e instanceof IOException) {
                    logHelper.logErrorWithThrowable(e, "Unexpected IOException");
                    meteringState.markError();
                    finishAuth(false /* authenticated */, "Unexpected exception");
                  } else if (e instanceof GoogleAuthIOException) {
                    logHelper.logErrorWithThrowable(e, "Unexpected IOGoogleAuthException");
                    meteringState.markError();
                    finishAuth(false /* authenticated */, "Unexpected exception");
                  }
                }
              }
            };
        // Runs the token check off the UI thread; the activity result is decided later in
        // onPostExecute.
        test.execute();
      } else {
        // Let the user select an account from the list
        Intent newChooseAccountIntent =
            credentials.credential.newChooseAccountIntent();
        // The picked account returns under REQUEST_LEGACY_CHOOSE_ACCOUNT_CODE and is stored as the
        // email extra.
        startActivityForResult(newChooseAccountIntent, REQUEST_LEGACY_CHOOSE_ACCOUNT_CODE);
      }
    } else {
      // Any other action only logs; the activity stays open without setting a result.
      logHelper.logError("Unknown Action: %s", action);
    }
  }

  @Override
  protected final void onStart() {
    super.onStart();
    final String action = this.getIntent().getAction();
    // Switching on a String uses equals, so a missing action is switched on as an empty string.
    switch (action == null ? "" : action) {
      case ACTION_INIT_ACCOUNT:
        // No extra initialization needed on start.
        break;
      default:
        break;
    }
  }
}
