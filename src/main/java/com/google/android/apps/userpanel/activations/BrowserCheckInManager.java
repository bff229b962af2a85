/*
 * Tracks whether the panelist must complete a browser check-in and runs that check-in when asked.
 * updateWithPanelistData derives a CheckInStatus from the server settings and stores it in
 * SharedPreferences, and getStatus, getDescription, getActionLabel and canAutomate read it back on
 * every call. launchAction runs on the UI executor and takes the static checkInLock. It sends a
 * CookieRefreshTokenRequest carrying the installation id and device token through GrpcManager on
 * the background executor, then on the UI executor stores MANUAL_CHECK_IN_NOT_NEEDED and opens the
 * returned URL. updateWithPanelistData writes only when it can take the same lock without waiting.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.CallableRpcs;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.GrpcManager$3;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PanelistData;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import j$.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ComponentScope;
import unnamed.CheckInStatus;
import unnamed.CookieRefreshTokenRequest;
import unnamed.CookieRefreshTokenResponse;
import unnamed.DeviceCapability;
import unnamed.FutureUtils;
import unnamed.Inject;
import unnamed.MessageBuilder;
import unnamed.MobileFeature;
import unnamed.ProtoMessage;
import unnamed.DeviceToken;
import unnamed.RetryPolicy;
import unnamed.ServiceSettings;
import unnamed.SuccessFailureListener;

@ComponentScope
public class BrowserCheckInManager implements RequestedTaskWithAutomation {
  /**
   * Holds pref_checkin_status, a CheckInStatus number, and the boolean pref_checkin_required,
   * which is read only when the int is absent. saveCheckInStatus writes both.
   */
  private final SharedPreferences preferences;
  public final Context context;
  public final GrpcManager grpcManager;
  public final LifecycleEventsRecorder lifecycleEventsRecorder;
  public final ListeningExecutorService backgroundExecutor;
  public final Executor uiExecutor;
  public final Installation installation;
  private final MobileFeatureManager mobileFeatureManager;
  /**
   * Static, so every instance shares it, and both launchAction and updateWithPanelistData use it.
   * launchAction keeps it held across the asynchronous RPC, and the result callback releases it.
   */
  public static final ReentrantLock checkInLock = new ReentrantLock();

  @Inject
  public BrowserCheckInManager(@Annotations.BrowserCheckinManagerPrefs SharedPreferences preferences, Context context, GrpcManager grpcManager,
      LifecycleEventsRecorder lifecycleEventsRecorder, @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
      @Annotations.UiThread Executor uiExecutor, Installation installation, MobileFeatureManager mobileFeatureManager) {
    // Each getClass() call throws NullPointerException on a null argument before the value is
    // stored.
    preferences.getClass();
    this.preferences = preferences;
    context.getClass();
    this.context = context;
    grpcManager.getClass();
    this.grpcManager = grpcManager;
    lifecycleEventsRecorder.getClass();
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
    backgroundExecutor.getClass();
    this.backgroundExecutor = backgroundExecutor;
    uiExecutor.getClass();
    this.uiExecutor = uiExecutor;
    installation.getClass();
    this.installation = installation;
    mobileFeatureManager.getClass();
    this.mobileFeatureManager = mobileFeatureManager;
  }

  @Override
  public final long getCheckIntervalMillis() {
    return Constants.CHECK_IN_INTERVAL;
  }

  @Override
  public final DeviceCapability getTaskType() {
    return DeviceCapability.CHECK_IN_COMPLETED;
  }

  @Override
  public final RequestedTask.RequestedTaskStatus getStatus() {
    // With the feature off the task reports ENABLED and asks nothing of the user. Otherwise a
    // status that needs check-in reports NOT_ENABLED.
    if (!isAvailable()) {
      return RequestedTask.RequestedTaskStatus.ENABLED;
    }
    return isCheckInRequired(getCheckInStatus()) ? RequestedTask.RequestedTaskStatus.NOT_ENABLED : RequestedTask.RequestedTaskStatus.ENABLED;
  }

  @Override
  public final String getTitle() {
    return this.context.getResources().getString(R.string.browser_check_in_title);
  }

  @Override
  public final String getDescription() {
    // getStatus reads SharedPreferences on each call, so the text follows the latest stored
    // status. Pending shows the check-in prompt, otherwise automatic or manual text chosen by
    // canAutomate.
    if (getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
      return this.context.getResources().getString(R.string.browser_check_in_description);
    }
    return canAutomate() ? this.context.getResources().getString(R.string.browser_check_in_automatic_description) : this.context.getResources().getString(R.string.browser_check_in_manual_description);
  }

  @Override
  public final String getActionKey() {
    return "required_action_browser_check_in";
  }

  @Override
  public final String getActionLabel() {
    if (getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
      return this.context.getResources().getString(R.string.browser_check_in_action_label);
    }
    return canAutomate() ? this.context.getResources().getString(R.string.browser_check_in_automatic_label) : this.context.getResources().getString(R.string.browser_check_in_manual_label);
  }

  @Override
  public final boolean isSkippable() {
    return false;
  }

  @Override
  public final int getSortOrder() {
    return 3;
  }

  @Override
  public final void launchAction(final Activity activity) {
    this.uiExecutor.execute(new Runnable() {
      @Override
      public final void run() {
        try {
          // Waits at most one second for the lock. On timeout or interrupt the busy toast is shown
          // and no request is sent.
          if (BrowserCheckInManager.checkInLock.tryLock(1L, TimeUnit.SECONDS)) {
            try {
              // Only a task still needing action goes on. An ENABLED task falls through to the
              // unlock below with nothing sent.
              if (BrowserCheckInManager.this.getStatus() != RequestedTask.RequestedTaskStatus.ENABLED) {
                String installationId = BrowserCheckInManager.this.installation.getInstallationId();
                MessageBuilder requestBuilder = CookieRefreshTokenRequest.DEFAULT_INSTANCE.createBuilder();
                if (!requestBuilder.instance.isMutable())
                  requestBuilder.copyOnWrite();
                CookieRefreshTokenRequest request = (CookieRefreshTokenRequest) requestBuilder.instance;
                installationId.getClass();
                request.count |= 0x2;
                request.name = installationId;
                ProtoMessage builtRequest = (CookieRefreshTokenRequest) requestBuilder.build();
                ListeningExecutorService listeningExecutorService = BrowserCheckInManager.this.backgroundExecutor;
                GrpcManager manager = BrowserCheckInManager.this.grpcManager;
                // Copies the request into a new builder to attach the device token.
                MessageBuilder copyBuilder = (MessageBuilder) builtRequest.dynamicMethod(5);
                copyBuilder.mergeFrom(builtRequest);
                MessageBuilder tokenBuilder = DeviceToken.DEFAULT_INSTANCE.createBuilder();
                // A null token makes the getClass() below throw. The RuntimeException catch turns
                // that into an unlock and a silent return.
                String token = manager.tokenStore.getToken();
                if (!tokenBuilder.instance.isMutable())
                  tokenBuilder.copyOnWrite();
                DeviceToken tokenMessage = (DeviceToken) tokenBuilder.instance;
                token.getClass();
                tokenMessage.bitField0 |= 0x1;
                tokenMessage.value = token;
                if (!copyBuilder.instance.isMutable())
                  copyBuilder.copyOnWrite();
                CookieRefreshTokenRequest copiedRequest = (CookieRefreshTokenRequest) copyBuilder.instance;
                DeviceToken deviceToken = (DeviceToken) tokenBuilder.build();
                deviceToken.getClass();
                copiedRequest.status = deviceToken;
                copiedRequest.count |= 0x1;
                CookieRefreshTokenRequest finalRequest = (CookieRefreshTokenRequest) copyBuilder.build();
                // The retrying callable runs on the background executor. From here the lock stays
                // held until one of the callbacks below unlocks it.
                ListenableFuture listenableFuture = listeningExecutorService.submit(CallableRpcs.createRetryingCallable(new GrpcManager$3(manager, finalRequest), manager.callContext, manager.callOptions, "CookieRefreshTokenResponse"));
                // Both callbacks run on uiExecutor, so the toast and startActivity happen there.
                FutureUtils.addCallback(listenableFuture, new SuccessFailureListener() {
                      @Override
                      public final void onSuccess(Object result) {
                        CookieRefreshTokenResponse response = (CookieRefreshTokenResponse) result;
                        // The finally frees the lock even if saving throws. The stored status is
                        // already MANUAL_CHECK_IN_NOT_NEEDED before the browser opens.
                        try {
                          BrowserCheckInManager.this.saveCheckInStatus(CheckInStatus.MANUAL_CHECK_IN_NOT_NEEDED);
                        } finally {
                          BrowserCheckInManager.checkInLock.unlock();
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the injected Context rather than from the Activity passed in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(response.url));
                        BrowserCheckInManager.this.context.startActivity(intent);
                      }

                      @Override
                      public final void onFailure(Throwable throwable) {
                        // Unlocks first so a later tap can retry. No status is saved, so the task
                        // stays pending.
                        BrowserCheckInManager.checkInLock.unlock();
                        BrowserCheckInManager.this.lifecycleEventsRecorder.recordFailure(LifecycleEventsRecorder.LifecycleEventType.BROWSER_CHECK_IN_FAILED, throwable);
                        Context context = BrowserCheckInManager.this.context;
                        Toast.makeText(context, context.getString(R.string.connection_problem_title), Toast.LENGTH_SHORT).show();
                      }
                    }, BrowserCheckInManager.this.uiExecutor);
                return;
              }
              // Reached when the status is ENABLED: the lock is released at once.
              BrowserCheckInManager.checkInLock.unlock();
              return;
            } catch (RuntimeException runtimeException) {
              BrowserCheckInManager.checkInLock.unlock();
              return;
            }
          }
          // tryLock timed out, so the lock is still held elsewhere.
          String message = BrowserCheckInManager.this.context.getString(R.string.browser_check_in_busy);
          Toast.makeText(BrowserCheckInManager.this.context, message, Toast.LENGTH_LONG).show();
          return;
        } catch (InterruptedException interruptedException) {
          String message = BrowserCheckInManager.this.context.getString(R.string.browser_check_in_busy);
          Toast.makeText(BrowserCheckInManager.this.context, message, Toast.LENGTH_LONG).show();
          return;
        }
      }
    });
  }

  private final CheckInStatus getCheckInStatus() {
    // -1 means the int was never written. Then the boolean picks MANUAL_CHECK_IN_NEEDED or
    // MANUAL_CHECK_IN_NOT_NEEDED, and with neither key set the result is
    // MANUAL_CHECK_IN_NOT_NEEDED.
    int i = this.preferences.getInt("pref_checkin_status", -1);
    if (i != -1)
      return CheckInStatus.forNumber(i);
    return this.preferences.getBoolean("pref_checkin_required", false) ? CheckInStatus.MANUAL_CHECK_IN_NEEDED : CheckInStatus.MANUAL_CHECK_IN_NOT_NEEDED;
  }

  @Override
  public final void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData) {
    CheckInStatus checkInStatus;
    // A null retry field is read as its default instance.
    RetryPolicy configuredPolicy = serviceSettings.retry;
    RetryPolicy policy = configuredPolicy;
    if (configuredPolicy == null)
      policy = RetryPolicy.DEFAULT_INSTANCE;
    // Bit 0x4 of attempts decides whether backoffMillis holds a status number. With attempts 5
    // (binary 101), 5 & 4 = 4, so backoffMillis is mapped. With attempts 3 the result is 0 and the
    // status becomes CHECK_IN_STATUS_UNSPECIFIED.
    if ((policy.attempts & 0x4) != 0) {
      configuredPolicy = serviceSettings.retry;
      policy = configuredPolicy;
      if (configuredPolicy == null)
        policy = RetryPolicy.DEFAULT_INSTANCE;
      checkInStatus = CheckInStatus.forNumber(policy.backoffMillis);
      // A number with no matching constant becomes CHECK_IN_STATUS_UNSPECIFIED instead of null.
      if (checkInStatus == null)
        checkInStatus = CheckInStatus.CHECK_IN_STATUS_UNSPECIFIED;
    } else {
      checkInStatus = CheckInStatus.CHECK_IN_STATUS_UNSPECIFIED;
    }
    // Does not block: if another thread holds the lock, this update is dropped, not queued.
    if (checkInLock.tryLock()) {
      try {
        // Writing only on change avoids a repeated lifecycle event and preferences write on every
        // update.
        if (checkInStatus != getCheckInStatus())
          saveCheckInStatus(checkInStatus);
      } finally {
        checkInLock.unlock();
      }
    }
  }

  @Override
  public final boolean isAvailable() {
    return this.mobileFeatureManager.isFeatureEnabled(MobileFeature.BROWSER_CHECK_IN);
  }

  public final void saveCheckInStatus(CheckInStatus checkInStatus) {
    // Records BROWSER_CHECK_IN_NEEDED or BROWSER_CHECK_IN_SUCCESS with the constant's name,
    // depending on whether check-in is required.
    boolean required = isCheckInRequired(checkInStatus);
    if (required) {
      this.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.BROWSER_CHECK_IN_NEEDED, checkInStatus.name());
    } else {
      this.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.BROWSER_CHECK_IN_SUCCESS, checkInStatus.name());
    }
    // Both keys are written together so they agree. apply() updates the in-memory preferences at
    // once and writes to disk asynchronously.
    this.preferences.edit().putBoolean("pref_checkin_required", required).putInt("pref_checkin_status", checkInStatus.number).apply();
  }

  private static boolean isCheckInRequired(CheckInStatus checkInStatus) {
    // Switches on the ordinal, the declaration position, while preferences store the proto number,
    // so reordering the enum constants changes this result. Ordinals 1, 3 and 5 need check-in;
    // every other ordinal does not.
    switch (checkInStatus.ordinal()) {
      default:
        return false;
      case 1:
      case 3:
      case 5:
        break;
    }
    return true;
  }

  @Override
  public final boolean canAutomate() {
    // Objects.equals tolerates a null status and then returns false.
    return Objects.equals(getCheckInStatus(), CheckInStatus.CHECK_IN_NOT_NEEDED_SERVICE_WORKER);
  }
}
