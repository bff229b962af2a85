/*
 * Bridges the metering state to Flutter over a method channel. handleCall dispatches each Flutter
 * call by method name to one of three kinds of action: writing state through MeteringStateManager,
 * starting an activity, or sending an action intent to the metering service. get_metering_state
 * gathers values from MeteringStateManager, HouseholdManager and the URL preferences into one
 * MeteringStateProto and returns its serialized bytes. While listening, changes to the panelist
 * preference keys and to activation push on_metering_state_updated to Flutter. startListening and
 * stopListening add and remove both registrations, so they should be called in pairs. The nested
 * Factory holds the injected dependencies and builds a registered channel for each messenger and
 * context.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activations.ActivationManagerChangeListener;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapper;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import j$.util.Objects;

import java.util.concurrent.Executor;

import unnamed.DeactivatedReason;
import unnamed.Inject;
import unnamed.MeteringStateProto;
import unnamed.StringChecks;
import unnamed.VersionInfo;

/**
 * The platform channel that exposes the metering state to Flutter.
 */
public class MeteringStatePlatformChannel
    extends BasePlatformChannel<MeteringStatePlatformChannel>
    implements
    SharedPreferences.OnSharedPreferenceChangeListener,
    ActivationManagerChangeListener {
  /**
   * Its public listeners collection is where this channel adds and removes itself as an activation
   * listener.
   */
  private final ActivationManager activationManager;

  /**
   * Activity started for the sign-up flow; the Factory injects the authenticated web view activity
   * component here.
   */
  private final ComponentName signUpComponent;
  private final HouseholdManager householdManager;
  private final MeteringStateManager meteringStateManager;

  /**
   * Passed to Flutter as is, without the sign-in wrapping that getMeteringState applies to the
   * other URLs.
   */
  private final String resetPasswordUrl;
  private final GoogleSigninUrlWrapper signinUrlWrapper;
  private final GoogleAccountWrapper accountWrapper;
  private final Context context;

  /**
   * URL preference store (injected as WebViewUrlPrefs) holding the sign-up and rewards URLs; it is
   * separate from meteringStateManager.prefs, which holds the panelist values.
   */
  private final SharedPreferences preferences;

  @Override
  protected String getChannelName() {
    // The Flutter side has to open its MethodChannel under this exact name for calls to reach
    // handleCall.
    return "com.google.ads.userpanel.flutter/metering_state";
  }

  /**
   * Only stores references; no listener is registered until startListening is called.
   */
  public MeteringStatePlatformChannel(
      ActivationManager activationManager,
      ComponentName signUpComponent,
      HouseholdManager householdManager,
      MeteringStateManager meteringStateManager,
      GoogleSigninUrlWrapper signinUrlWrapper,
      GoogleAccountWrapper accountWrapper,
      SharedPreferences preferences,
      String resetPasswordUrl,
      Context context,
      ListeningExecutorService backgroundExecutor,
      Executor mainExecutor,
      BinaryMessenger messenger) {
    super(backgroundExecutor, mainExecutor, messenger);
    this.activationManager = activationManager;
    this.signUpComponent = signUpComponent;
    this.householdManager = householdManager;
    this.meteringStateManager = meteringStateManager;
    this.signinUrlWrapper = signinUrlWrapper;
    this.accountWrapper = accountWrapper;
    this.preferences = preferences;
    this.resetPasswordUrl = resetPasswordUrl;
    this.context = context;
  }

  @Override
  public Object handleCall(MethodCall call) {
    // Action methods run for their side effects and answer null; only get_metering_state returns a
    // payload. Arguments are read with call.arguments(), so Flutter must send a String for
    // set_selected_account and a boolean for set_has_completed_screenwise_setup_view.
    switch (call.method) {
      case "get_metering_state":
        return getMeteringState();
      case "pause_metering":
        pauseMetering();
        return null;
      case "resume_metering":
        resumeMetering();
        return null;
      case "set_selected_account":
        setSelectedAccount(call.arguments());
        return null;
      case "retry_sign_in":
        retrySignin();
        return null;
      case "clear_authenticated_account":
        signOut();
        return null;
      case "initiate_sign_up_flow":
        initiateSignUp();
        return null;
      case "set_has_completed_screenwise_setup_view":
        setHasCompletedScreenwiseSetupView(call.arguments());
        return null;
      case "set_sign_in_error":
        markSignInError();
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Marks a sign-in error.
   */
  private void markSignInError() {
    meteringStateManager.markError();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Only the two panelist keys trigger a refresh; Objects.equals tolerates a null key, which
    // then matches neither.
    if (Objects.equals(key, "panelistState") || Objects.equals(key, "panelistId")) {
      // The notification carries no arguments, so Flutter learns only that something changed and
      // not what changed.
      channel.invokeMethod("on_metering_state_updated", /* arguments= */ null);
    }
  }

  @Override
  public void onActivationChanged() {
    // Every activation change notifies Flutter, with no filtering like the preference path has.
    channel.invokeMethod("on_metering_state_updated", /* arguments= */ null);
  }

  public void startListening() {
    // Registers on both sources; until stopListening runs, the manager and the activation listener
    // list keep a reference to this channel.
    meteringStateManager.registerPreferenceListener(this);
    activationManager.listeners.add(this);
  }

  public void stopListening() {
    meteringStateManager.unregisterPreferenceListener(this);
    activationManager.listeners.remove(this);
  }

  private void setHasCompletedScreenwiseSetupView(boolean hasCompleted) {
    // Written to meteringStateManager.prefs with apply(), which commits asynchronously, so the
    // call returns before the value reaches disk.
    meteringStateManager.prefs.edit().putBoolean("has_completed_screenwise_setup_view", hasCompleted)
        .apply();
  }

  private void setSelectedAccount(String id) {
    // id must be non-null. Selecting the account already stored does nothing; a new account is
    // saved before the long poll is requested.
    if (!id.equals(meteringStateManager.getAccount())) {
      meteringStateManager.setGoogleAccount(id);
      startLongPoll();
    }
  }

  private void initiateSignUp() {
    // When no sign-up URL is stored, the default empty string is parsed and the activity is still
    // started.
    Uri signUpUrl =
        Uri.parse(preferences.getString("mobileFirstPanelSignUpUrlKey", ""));
    Intent intent = new Intent().setComponent(signUpComponent).setData(signUpUrl);
    context.startActivity(intent);
  }

  private void retrySignin() {
    // With an authenticated account, the login is marked again and polling restarts; otherwise the
    // account is cleared through signOut, the same path as clear_authenticated_account.
    if (meteringStateManager.hasAuthenticatedAccount()) {
      meteringStateManager.markJustLoggedIn();
      startLongPoll();
    } else {
      signOut();
    }
  }

  private void startLongPoll() {
    sendMeteringAction("actionLongPoll");
  }

  private void signOut() {
    meteringStateManager.signOut();
  }

  private void pauseMetering() {
    sendMeteringAction("actionPause");
  }

  private void resumeMetering() {
    sendMeteringAction("actionResume");
  }

  private void sendMeteringAction(String action) {
    // Built from the application context and flagged interactive on every call, whether pause,
    // resume or long poll.
    Intent intent =
        MeteringServiceHelper.createIntent(context.getApplicationContext(), action)
            .putExtra("extraIsInteractive", true);
    context.startService(intent);
  }

  /**
   * Returns a serialized {@link MeteringStateProto}.
   *
   * <p>Extracts relevant information from the separate managers and aggregates it into a single
   * proto (which is sent to Flutter).
   */
  private byte[] getMeteringState() {
    MeteringStateProto.Builder meteringStateBuilder = MeteringStateProto.DEFAULT_INSTANCE.newBuilder();

    // Set |viewId|.
    meteringStateBuilder.setViewId(meteringStateManager.getMeteringState().getFlutterView().id);

    // Set |pauseWarningDue|.
    boolean pauseWarningDue = meteringStateManager.isPauseWarningDue();
    meteringStateBuilder.setPauseWarningDue(pauseWarningDue);

    // Set |deactivated|.
    DeactivatedReason deactivatedReason;
    // The stored reason counts only while the manager is in DEACTIVATED_PANELIST; in any other
    // state it is ignored and treated as unknown.
    if (!meteringStateManager.isInState(MeteringStateManager.MeteringState.DEACTIVATED_PANELIST)) {
      deactivatedReason = DeactivatedReason.UNKNOWN_DEACTIVATED_REASON;
    } else {
      // A missing key reads as 0, and a number with no matching constant makes forNumber return
      // null, which is then mapped to UNKNOWN_DEACTIVATED_REASON.
      deactivatedReason =
          DeactivatedReason.forNumber(meteringStateManager.prefs.getInt("deactivated_reason", 0));
      if (deactivatedReason == null) {
        deactivatedReason = DeactivatedReason.UNKNOWN_DEACTIVATED_REASON;
      }
    }
    boolean deactivated;
    // Only the two Google-initiated reasons set deactivated. For example, an active panelist
    // yields UNKNOWN_DEACTIVATED_REASON and therefore false, and so does a deactivated panelist
    // with any other stored reason.
    switch (deactivatedReason) {
      case GOOGLE_INITIATED:
      case GOOGLE_INITIATED_PANEL_ENDED:
        deactivated = true;
        break;
      default:
        deactivated = false;
    }
    meteringStateBuilder.setDeactivated(deactivated);

    // Set |lastPausedTimestampMillis|.
    long lastPausedTimestampMillis = meteringStateManager.getDisableTimestampMillis();
    meteringStateBuilder.setDisableTimestampMillis(lastPausedTimestampMillis);

    // Set |accountName|.
    String accountName = meteringStateManager.getAccount();
    // getAccount must not return null; an empty name leaves accountName unset in the proto.
    if (!accountName.isEmpty()) {
      meteringStateBuilder.setAccountName(accountName);
    }

    // Set |panelistPolicyUrl|.
    String panelistPolicy = meteringStateManager.prefs.getString("panelistPolicy", null);
    // Each stored URL below is rewritten by buildSigninUrl for the account selected in
    // accountWrapper; a null or empty value leaves its field unset.
    if (!StringChecks.isNullOrEmpty(panelistPolicy)) {
      String signedInPanelistPolicy =
          signinUrlWrapper.buildSigninUrl(accountWrapper.getSelectedAccountName(), panelistPolicy);
      meteringStateBuilder.setPanelistPolicyUrl(signedInPanelistPolicy);
    }

    // Set |termsAndConditionsUrl|.
    String termsAndConditions =
        meteringStateManager.prefs.getString("panelistTermsAndConditions", null);
    if (!StringChecks.isNullOrEmpty(termsAndConditions)) {
      String signedInTermsAndConditions =
          signinUrlWrapper.buildSigninUrl(
              accountWrapper.getSelectedAccountName(), termsAndConditions);
      meteringStateBuilder.setTermsAndConditionsUrl(signedInTermsAndConditions);
    }

    // Set |hwReturnEmail|.
    String hwReturnEmail = meteringStateManager.prefs.getString("panelHwReturnEmail", null);
    // Unlike the URLs, the email is copied without sign-in wrapping.
    if (!StringChecks.isNullOrEmpty(hwReturnEmail)) {
      meteringStateBuilder.setHwReturnEmail(hwReturnEmail);
    }

    // Set |versionInfo|.
    String panelistId = meteringStateManager.getPanelistId();

    // The panelist identity travels in VersionInfo: display name as versionName, panelist id as
    // buildId, and household panelist number as versionCode. With no panelist id the whole message
    // is left out.
    if (!panelistId.isEmpty()) {
      VersionInfo.Builder versionInfoBuilder = VersionInfo.DEFAULT_INSTANCE.newBuilder();
      String panelistDisplayName = meteringStateManager.getPanelistDisplayName();
      versionInfoBuilder.setVersionName(panelistDisplayName);
      versionInfoBuilder.setBuildId(panelistId);
      int panelistNumber = householdManager.getPanelistNumber(panelistId);
      versionInfoBuilder.setVersionCode(panelistNumber);

      meteringStateBuilder.setVersionInfo(versionInfoBuilder.build());
    }

    // Set |myDevicesUrl|.
    String myDevices = meteringStateManager.getMyDevicesUrl();
    if (!StringChecks.isNullOrEmpty(myDevices)) {
      String signedInMyDevices =
          signinUrlWrapper.buildSigninUrl(accountWrapper.getSelectedAccountName(), myDevices);
      meteringStateBuilder.setMyDevicesUrl(signedInMyDevices);
    }

    // Set |rewardsUrl|.
    String rewards =
        preferences.getString("mobileFirstPanelRewardsUrlKey", "");
    // Read from the URL preference store rather than meteringStateManager.prefs; it is the same
    // key that NavigationPlatformChannel reads to open rewards.
    if (!StringChecks.isNullOrEmpty(rewards)) {
      String signedInRewards =
          signinUrlWrapper.buildSigninUrl(accountWrapper.getSelectedAccountName(), rewards);
      meteringStateBuilder.setRewardsUrl(signedInRewards);
    }

    // Set |resetPasswordUrl|.
    if (!StringChecks.isNullOrEmpty(resetPasswordUrl)) {
      meteringStateBuilder.setResetPasswordUrl(resetPasswordUrl);
    }

    // Flutter receives only these bytes and has to parse them as MeteringStateProto.
    return meteringStateBuilder.build().toByteArray();
  }

  /** Factory. **/
  public static class Factory {
    /**
     * Injected values reused for every channel this factory creates; only the messenger and
     * context differ per create call.
     */
    private final ActivationManager activationManager;

    private final ComponentName signUpComponent;

    private final HouseholdManager householdManager;
    private final MeteringStateManager meteringStateManager;

    private final String resetPasswordUrl;
    private final GoogleSigninUrlWrapper signinUrlWrapper;
    private final GoogleAccountWrapper accountWrapper;

    private final SharedPreferences preferences;

    private final ListeningExecutorService backgroundExecutor;

    private final Executor mainExecutor;

    /**
     * Qualifier annotations choose which ComponentName, preference store, URL string and executors
     * are injected.
     */
    @Inject
    public Factory(
        ActivationManager activationManager,
        @Annotations.AuthenticatedWebViewActivityComponent
            ComponentName signUpComponent,
        HouseholdManager householdManager,
        MeteringStateManager meteringStateManager,
        GoogleSigninUrlWrapper signinUrlWrapper,
        GoogleAccountWrapper accountWrapper,
        @Annotations.WebViewUrlPrefs SharedPreferences preferences,
        @Annotations.ResetFirebasePasswordUrl String resetPasswordUrl,
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor mainExecutor) {
      this.activationManager = activationManager;
      this.signUpComponent = signUpComponent;
      this.householdManager = householdManager;
      this.meteringStateManager = meteringStateManager;
      this.signinUrlWrapper = signinUrlWrapper;
      this.accountWrapper = accountWrapper;
      this.preferences = preferences;
      this.resetPasswordUrl = resetPasswordUrl;
      this.backgroundExecutor = backgroundExecutor;
      this.mainExecutor = mainExecutor;
    }

    /** Creates a new channel. **/
    public MeteringStatePlatformChannel create(BinaryMessenger messenger, Context context) {
      // The new channel is registered before it is handed back; preference and activation updates
      // still need a separate startListening call.
      return new MeteringStatePlatformChannel(
          activationManager,
          signUpComponent,
          householdManager,
          meteringStateManager,
          signinUrlWrapper,
          accountWrapper,
          preferences,
          resetPasswordUrl,
          context,
          backgroundExecutor,
          mainExecutor,
          messenger)
          .registerChannel();
    }
  }
}
