/*
 * Runs one server check of whether this device and account can be metered, then applies the reply
 * to local state. call() checks network and account, builds an IsMeterableRequest with the device
 * header, optional token and stored panelist id, and blocks on the RPC through grpcManager. The
 * reply is written into SharedPreferences and the injected managers: URLs and hosts, panel texts,
 * features, pause or device-removed state, activation components and notification schedule,
 * network window, instrumentation settings and polling. An inactive reply instead moves the
 * metering state to a disabled, deactivated or invalid panelist state and clears plugins and
 * notifications. The Worker builds the task from two input flags; call() returns
 * TaskResult.FAILURE on no network or a failed RPC, and TaskResult.SUCCESS otherwise.
 */
package com.google.android.apps.userpanel.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activations.ActivationManager$$ExternalSyntheticLambda1;
import com.google.android.apps.userpanel.activations.GenericMessageComponent;
import com.google.android.apps.userpanel.activations.GenericMessageComponentFactory;
import com.google.android.apps.userpanel.activations.RequestedTask;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.ipc.InAppApiClient;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.PauseManager;
import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.notifications.chime.ChimeApiWrapper;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManager;
import com.google.android.apps.userpanel.util.AutoValue_PanelistData;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.ProtoStringConverter;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.MeterTaskType;
import unnamed.IsMeterableRequest;
import unnamed.DeactivatedReason;
import unnamed.MeterabilityDetail;
import unnamed.IsMeterableResponse;
import unnamed.TurndownAnnouncement;
import unnamed.AccountIdentity;
import unnamed.PanelistIdentifier;
import unnamed.RetentionConfig;
import unnamed.SettingsPreferences;
import unnamed.ServiceSettings;
import unnamed.TimeWindow;
import unnamed.ExpiryWindow;
import unnamed.ClockTime;
import unnamed.ContentLabel;
import unnamed.PollConfig;
import unnamed.MatchRules;
import unnamed.SyncIntervals;
import unnamed.ScheduleRequest;
import unnamed.StringChecks;
import unnamed.ViewMathUtils;
import unnamed.Optional2;
import unnamed.CardList;
import unnamed.MobileFeature;
import unnamed.MessageBuilder;
import unnamed.ProtoMessage;
import unnamed.ConvertingList;
import unnamed.ProtoTimestamp;
import unnamed.TimestampValidator;
import unnamed.StatusCode2;
import unnamed.StatusRuntimeException;

/**
 * A Task whose whole job happens in call(); the constructor only collects the singletons it needs
 * from the Hilt entry point below.
 */
public class CheckMeterableTask implements Task {

  /**
   * Interface use to access the singleton objects used in this <code>Task</code> using
   * <code>dagger.hilt.EntryPoints</code>.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface CheckMeterableSingletonEntryPoint {

    /**
     * The constructor reads each of these accessors once and keeps the results in final fields, so
     * a task instance holds the same objects for its lifetime.
     */
    NetworkManager networkManager();

    MeteringStateManager meteringStateManager();

    InAppApiClient inAppApiClient();

    MobileFeatureManager mobileFeatureManager();

    PrimesManager primesManager();

    PersistedPrimesConfigImpl persistedPrimesConfig();

    GrpcManager grpcManager();

    HouseholdManager householdManager();

    ActivationManager activationManager();

    SimpleLoginManager simpleLoginManager();

    ConnectivityManager connectivityManager();

    NotificationWrapper notificationWrapper();

    ChimeApiWrapper chimeApiWrapper();

    DeviceHeaderBuilder deviceHeaderBuilder();

    LogHelper logHelper();

    LifecycleEventsRecorder lifecycleEventsRecorder();

    MeteringStateNotificationHelper meteringStateNotificationHelper();

    /**
     * Raw Iterable; call() casts it to Iterable<MeteringPlugin> and calls clear(true) on each
     * plugin when the device is removed or the panelist becomes inactive.
     */
    Iterable meteringPlugins();

    /**
     * Opened by the NO_ACCOUNT and INVALID_PANELIST notifications that background runs show.
     */
    @Annotations.ReturnToMain
    Intent returnToMainIntent();

    /**
     * Started as a new task only when an interactive run fails with UNAUTHENTICATED.
     */
    @Annotations.SignInFlowActivityComponent
    ComponentName signInFlowActivityComponent();

    NetworkConfiguration networkConfiguration();

    /**
     * Holds last_meterable_time_usec, last_connected_time_usec and the reprompt values; the
     * presence of last_meterable_time_usec is also how the invalid-panelist path tells whether the
     * device was ever meterable.
     */
    @Annotations.MeteringStatsPrefs
    SharedPreferences meteringStatsPrefs();

    /**
     * Holds the web view URLs and the mobileFirstPanelDomainsKey host set written by call().
     */
    @Annotations.WebViewUrlPrefs
    SharedPreferences webViewUrlPrefs();

    PollingScheduleManager pollingScheduleManager();

    PauseManager pauseManager();

    void inject();
  }

  /**
   * Lets WorkManager run the task; the values looked up under extraIsInteractive and
   * extraIsUnpausing in the worker parameters become the isInteractive and isUnpausing flags of a
   * new CheckMeterableTask.
   */
  public static class Worker extends TaskWorker {
    public Worker(
        Context appContext,
        WorkerParameters params) {
      super(
          new CheckMeterableTask(
              appContext,
              params.b.e("extraIsInteractive"),
              params.b.e("extraIsUnpausing")),
          appContext,
          params);
    }
  }

  private final NetworkManager networkManager;
  private final MeteringStateManager meteringStateManager;
  private final InAppApiClient inAppApiClient;
  private final MobileFeatureManager mobileFeatureManager;
  private final PrimesManager primesManager;
  private final PersistedPrimesConfigImpl persistedPrimesConfig;
  private final GrpcManager grpcManager;
  private final HouseholdManager householdManager;
  private final ActivationManager activationManager;
  private final SimpleLoginManager simpleLoginManager;
  private final ConnectivityManager connectivityManager;
  private final NotificationWrapper notificationWrapper;
  private final ChimeApiWrapper chimeApiWrapper;
  private final DeviceHeaderBuilder deviceHeaderBuilder;
  private final LogHelper logHelper;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;
  private final MeteringStateNotificationHelper meteringStateNotificationHelper;
  private final NetworkConfiguration networkConfiguration;
  private final Iterable meteringPlugins;
  private final Intent returnToMainIntent;
  private final ComponentName signInFlowComponent;
  private final SharedPreferences meteringStatsPrefs;
  private final SharedPreferences webViewUrlPrefs;
  private final PollingScheduleManager pollingScheduleManager;
  private final PauseManager pauseManager;
  private final Context context;

  /**
   * True for a run the user started: it stops the await-execution timer, suppresses the NO_ACCOUNT
   * and INVALID_PANELIST notifications, is passed to scheduleSendLoggedData and
   * showFailureNotification, and allows launching sign-in on UNAUTHENTICATED.
   */
  private final boolean isInteractive;
  /**
   * When true, a difference between the server's pause state and the local PAUSED state triggers
   * neither pause() nor resume().
   */
  private final boolean isUnpausing;

  /**
   * The Context must reach the application's Hilt singleton component, since EntryPoints.get
   * resolves the entry point from it before any field is set.
   */
  public CheckMeterableTask(Context context, boolean isInteractive, boolean isUnpausing) {
    this.isInteractive = isInteractive;
    this.isUnpausing = isUnpausing;
    this.context = context;
    CheckMeterableSingletonEntryPoint entryPoint =
        EntryPoints.get(context, CheckMeterableSingletonEntryPoint.class);
    this.networkManager = entryPoint.networkManager();
    this.meteringStateManager = entryPoint.meteringStateManager();
    this.inAppApiClient = entryPoint.inAppApiClient();
    this.mobileFeatureManager = entryPoint.mobileFeatureManager();
    this.primesManager = entryPoint.primesManager();
    this.persistedPrimesConfig = entryPoint.persistedPrimesConfig();
    this.grpcManager = entryPoint.grpcManager();
    this.householdManager = entryPoint.householdManager();
    this.activationManager = entryPoint.activationManager();
    this.simpleLoginManager = entryPoint.simpleLoginManager();
    this.connectivityManager = entryPoint.connectivityManager();
    this.notificationWrapper = entryPoint.notificationWrapper();
    this.chimeApiWrapper = entryPoint.chimeApiWrapper();
    this.deviceHeaderBuilder = entryPoint.deviceHeaderBuilder();
    this.logHelper = entryPoint.logHelper();
    this.lifecycleEventsRecorder = entryPoint.lifecycleEventsRecorder();
    entryPoint.inject();
    this.meteringStateNotificationHelper = entryPoint.meteringStateNotificationHelper();
    this.networkConfiguration = entryPoint.networkConfiguration();
    this.meteringPlugins = entryPoint.meteringPlugins();
    this.returnToMainIntent = entryPoint.returnToMainIntent();
    this.signInFlowComponent = entryPoint.signInFlowActivityComponent();
    this.meteringStatsPrefs = entryPoint.meteringStatsPrefs();
    this.webViewUrlPrefs = entryPoint.webViewUrlPrefs();
    this.pollingScheduleManager = entryPoint.pollingScheduleManager();
    this.pauseManager = entryPoint.pauseManager();
  }

  /**
   * Writes an empty string rather than removing the key, so readers find "" instead of a missing
   * entry; apply() writes to disk asynchronously.
   */
  private void clearPreference(String preferenceName) {
    webViewUrlPrefs.edit().putString(preferenceName, "").apply();
  }

  private void putPreference(String preferenceName, String preferenceValue) {
    webViewUrlPrefs.edit().putString(preferenceName, preferenceValue).apply();
  }

  /**
   * Always stores the URL, then adds its host to the shared set; because the set is a HashSet, two
   * URLs on the same host add it once. An empty url has no protocol, so new URL throws, the empty
   * value is still stored and no host is added.
   */
  private void storeUrlAndHost(String urlPreferenceName, String url, Set hosts) {
    putPreference(urlPreferenceName, url);
    try {
      URL parsedUrl = new URL(url);
      hosts.add(parsedUrl.getHost());
    } catch (MalformedURLException e) {
      // The URL is still stored, it only adds no host.
    }
  }

  /**
   * Runs the whole check on the calling worker thread and returns TaskResult.FAILURE or
   * TaskResult.SUCCESS; on SUCCESS the disconnected and failure notifications are dismissed.
   */
  @Override
  public Object call() {
    // The interactive wait timer ends as soon as the task actually starts running.
    if (isInteractive) {
      primesManager.stopTimer(
          MeterTaskType
              .AWAIT_EXECUTION_CHECK_METERABLE_INTERACTIVE);
    }
    // Without a connected network the run ends before the CHECK_METERABLE timer starts, so no
    // timer is left running on this path.
    if (!NetworkUtil.isConnected(connectivityManager.getActiveNetworkInfo())) {
      meteringStateManager.markDisconnected();
      lifecycleEventsRecorder.recordEvent(
          LifecycleEventsRecorder.LifecycleEventType.IS_METERABE_NETWORK_DISCONNECTED);
      return TaskResult.FAILURE;
    }
    // With no account the RPC is skipped and the run still counts as SUCCESS; a leftover account
    // name means stale credentials, which are cleared.
    if (!meteringStateManager.hasAccount()) {
      if (!isInteractive) {
        notificationWrapper.show(NotificationWrapper.Notifications.NO_ACCOUNT, returnToMainIntent);
      }
      if (!StringChecks.isNullOrEmpty(meteringStateManager.getAccountName())) {
        meteringStateManager.clearCredentials();
      }
      return TaskResult.SUCCESS;
    }
    // This timer is stopped on both the success and the StatusRuntimeException paths. It is not stopped
    // when an unchecked exception leaves the method.
    primesManager.startTimer(MeterTaskType.CHECK_METERABLE);
    // Building protobuf
    MessageBuilder requestBuilder =
        IsMeterableRequest.DEFAULT_INSTANCE.createBuilder();
    // A fresh device header is built on every run, so each request reflects the current device
    // state.
    MobileClient.DeviceHeader deviceheader = deviceHeaderBuilder.build();
    // Every direct write to a builder's instance is preceded by this check, so an immutable shared
    // instance is first copied; the same guard repeats before each later field write.
    if (!requestBuilder.instance.isMutable()) {
      requestBuilder.copyOnWrite();
    }
    IsMeterableRequest headerRequest = (IsMeterableRequest) requestBuilder.instance;
    // getClass() throws NullPointerException for a null header here, before anything is stored in
    // the request.
    deviceheader.getClass();
    headerRequest.deviceHeader = deviceheader;
    headerRequest.bitField0 |= 2;
    // When the token provider returns null the request is sent without a token.
    Optional2 token = Optional2.fromNullable(chimeApiWrapper.tokenProvider.getToken());
    if (token.isPresent()) {
      String returnVal = (String) token.get();
      String chimeToken = (String) token.get();
      if (!requestBuilder.instance.isMutable()) {
        requestBuilder.copyOnWrite();
      }
      IsMeterableRequest tokenRequest = (IsMeterableRequest) requestBuilder.instance;
      tokenRequest.tokenCase = 4;
      tokenRequest.token = chimeToken;
    }

    // Building freezes the request; the panelist id is added through a second builder below.
    ProtoMessage protoMessage = (IsMeterableRequest)
        requestBuilder.build();

    try {
      // Adds the stored panelist id to the request before sending it.
      GrpcManager rpcManager = grpcManager;
      // The builder obtained here is merged with the built request, so the device header and token
      // carry over into finalRequest.
      MessageBuilder panelistRequestBuilder = (MessageBuilder) protoMessage.dynamicMethod(5);
      panelistRequestBuilder.mergeFrom(protoMessage);
      MessageBuilder identifierBuilder = PanelistIdentifier.DEFAULT_INSTANCE.createBuilder();
      // Reads the panelist id through grpcManager's own meteringStateManager reference, while the
      // reply check below reads it from this task's field.
      String requestPanelistId = rpcManager.meteringStateManager.getPanelistId();
      if (!identifierBuilder.instance.isMutable()) {
        identifierBuilder.copyOnWrite();
      }
      PanelistIdentifier identifier = (PanelistIdentifier) identifierBuilder.instance;
      // A null stored panelist id throws NullPointerException here and is not caught by the
      // StatusRuntimeException handler.
      requestPanelistId.getClass();
      identifier.bitField0 |= 1;
      identifier.panelistId = requestPanelistId;
      if (!panelistRequestBuilder.instance.isMutable()) {
        panelistRequestBuilder.copyOnWrite();
      }
      IsMeterableRequest panelistRequest = (IsMeterableRequest) panelistRequestBuilder.instance;
      // The identifier is built once and set on the request; an id that is an empty string is
      // still set.
      PanelistIdentifier builtIdentifier = (PanelistIdentifier) identifierBuilder.build();
      builtIdentifier.getClass();
      panelistRequest.panelistIdentifier = builtIdentifier;
      panelistRequest.bitField0 |= 1;
      IsMeterableRequest finalRequest = (IsMeterableRequest) panelistRequestBuilder.build();
      // Blocks this worker thread until the RPC finishes. Call failures arrive as StatusRuntimeException
      // in the catch block below.
      IsMeterableResponse response =
          (IsMeterableResponse)
              CallableRpcs.await(
                  CallableRpcs.execute(
                      new GrpcManager$1(rpcManager, finalRequest),
                      rpcManager.executor,
                      rpcManager.logHelper,
                      "IsMeterableResponse"));

      // Example: stored "a", reply "b", enabled false gives true and the whole reply is ignored;
      // if the stored id or the reply id is empty the check is false and the reply is applied.
      String currentPanelistId = meteringStateManager.getPanelistId();
      // A response for another panelist than the stored one is only applied when it is enabled.
      boolean isOtherPanelist =
          !currentPanelistId.isEmpty()
              && !response.panelistId.isEmpty()
              && !response.panelistId.equals(currentPanelistId)
              && !response.enabled;
      // A skipped reply still falls through to the SUCCESS path and dismisses the notifications.
      if (!isOtherPanelist) {
        ProtoTimestamp disableTimestamp = response.disableTimestamp;
        if (disableTimestamp == null) {
          disableTimestamp = ProtoTimestamp.DEFAULT_INSTANCE;
        }
        // The stored value is whole milliseconds: seconds times 1000 plus nanos divided by
        // 1000000; for seconds 10 and nanos 500000000 that is 10000 plus 500, giving 10500. A
        // missing timestamp uses the default instance.
        TimestampValidator.checkValid(disableTimestamp);
        meteringStateManager.setDisableTimestampMillis(
            ViewMathUtils.checkedAdd(
                ViewMathUtils.checkedMultiplyBy1000(disableTimestamp.seconds),
                disableTimestamp.nanos / 1000000));
        // A missing announcement falls back to the default instance, so its default enabled value
        // is stored.
        TurndownAnnouncement turndownAnnouncement = response.turndownAnnouncement;
        if (turndownAnnouncement == null) {
          turndownAnnouncement = TurndownAnnouncement.DEFAULT_INSTANCE;
        }
        meteringStateManager.setBroadReachTurndownAnnouncement(turndownAnnouncement.enabled);
        // Collects the hosts of the sign-up URL and, on the active or deactivated branch, of three
        // more URLs; the set is written once at the end and replaces the previous one.
        HashSet mobileFirstHostsSet = new HashSet<String>();
        storeUrlAndHost(
            "mobileFirstPanelSignUpUrlKey", response.signUpUrl, mobileFirstHostsSet);
        // The close URL is stored but its host is not added to the set.
        putPreference("mobileFirstPanelCloseUrlKey", response.closeUrl);
        // Each value is written in its own edit and apply, so each key is committed separately.
        meteringStateManager.prefs.edit()
            .putString("panelistPolicy", response.panelistPolicy).apply();
        meteringStateManager.prefs.edit()
            .putString("panelistTermsAndConditions", response.panelistTermsAndConditions).apply();
        meteringStateManager.prefs.edit().putString("panelFaqUrl", response.faqUrl).apply();
        meteringStateManager.prefs.edit()
            .putString("panelDeactivatedFaqUrl", response.deactivatedFaqUrl).apply();
        meteringStateManager.prefs.edit()
            .putString("panelContactUsUrl", response.contactUsUrl).apply();
        meteringStateManager.prefs.edit()
            .putString("panelContactUsEmail", response.contactUsEmail).apply();
        meteringStateManager.prefs.edit()
            .putString("panelHwReturnEmail", response.hwReturnEmail).apply();
        // The settings message and its header each fall back to default instances, so a missing
        // header still writes dataCollectionFaqUrl.
        ServiceSettings faqSettings = response.settings;
        if (faqSettings == null) {
          faqSettings = ServiceSettings.DEFAULT_INSTANCE;
        }
        SettingsPreferences dataCollectionInfo = faqSettings.header;
        if (dataCollectionInfo == null) {
          dataCollectionInfo = SettingsPreferences.DEFAULT_INSTANCE;
        }
        meteringStateManager.prefs.edit()
            .putString("dataCollectionFaqUrl", dataCollectionInfo.faqUrl).apply();
        meteringStateManager.setPanelTitle(response.panelTitle);
        meteringStateManager.setPanelSubtitle(response.panelSubtitle);
        meteringStateManager.setSupportInfo(response.supportInfo);
        meteringStateManager.setPanelMetadata(response.panelMetadata);

        // Example: inactive with PANELIST_DISABLED clears the three URLs; inactive with
        // PANELIST_DEACTIVATED stores them as an active reply does. An unknown detail number makes
        // forNumber return null, which differs from PANELIST_DEACTIVATED, so the URLs are cleared.
        if (!response.active
            && MeterabilityDetail.forNumber(response.meterabilityDetail)
                != MeterabilityDetail.PANELIST_DEACTIVATED) {
          clearPreference("myActivityUrlKey");
          clearPreference("mobileFirstPanelAccountManagementUrlKey");
          clearPreference("mobileFirstPanelRewardsUrlKey");
        } else {
          storeUrlAndHost("myActivityUrlKey", response.myActivityUrl, mobileFirstHostsSet);
          storeUrlAndHost(
              "mobileFirstPanelAccountManagementUrlKey",
              response.accountManagementUrl,
              mobileFirstHostsSet);
          storeUrlAndHost(
              "mobileFirstPanelRewardsUrlKey",
              response.rewardsUrl,
              mobileFirstHostsSet);
        }
        // putStringSet replaces the whole stored set with the hosts gathered in this run.
        webViewUrlPrefs.edit().putStringSet("mobileFirstPanelDomainsKey", mobileFirstHostsSet).apply();
        // Turns the numeric feature values of the reply into MobileFeature entries used for every
        // feature check below.
        List featureSetA = new ConvertingList(
            response.features, IsMeterableResponse.FEATURES_CONVERTER);
        ServiceSettings serviceSettings = response.settings;
        if (serviceSettings == null) {
          serviceSettings = ServiceSettings.DEFAULT_INSTANCE;
        }

        mobileFeatureManager.setEnabledFeatures(featureSetA);
        meteringStateManager.prefs.edit()
            .putBoolean("enableFeedback", serviceSettings.enabled).apply();
        // Debug logging follows the reply on every run: it is turned off when DEBUG_LOGGING is
        // absent.
        lifecycleEventsRecorder.setDebugLoggingEnabled(
            featureSetA.contains(MobileFeature.DEBUG_LOGGING));

        // Active reply: apply pause or removal, panel identity and household, then the
        // polling-gated configuration, then logged-data sending and additional features.
        if (response.active) {
          if (mobileFeatureManager.isFeatureEnabled(MobileFeature.SERVER_SIDE_PAUSING)) {
            // Cleanup runs only on the first reply that reports DEVICE_REMOVED; later ones find
            // the state already set and skip it.
            if (MeterabilityDetail.forNumber(response.meterabilityDetail)
                == MeterabilityDetail.DEVICE_REMOVED) {
              if (!meteringStateManager.isInState(MeteringStateManager.MeteringState.DEVICE_REMOVED)) {
                pollingScheduleManager.cancelPolls();
                for (MeteringPlugin meteringPlugin : (Iterable<MeteringPlugin>) meteringPlugins) {
                  meteringPlugin.clear(true);
                }
                activationManager.cancelActivationNotifications();
                meteringStateManager.markDeviceRemoved();
              }
            } else {
              // Reconciles pause state: server PANELIST_PAUSED while not locally PAUSED calls
              // pause(); the reverse calls resume(); equal states, or an unpausing run, do
              // nothing. A null detail counts as not paused.
              MeterabilityDetail pauseDetail =
                  MeterabilityDetail.forNumber(response.meterabilityDetail);
              if (pauseDetail == null) {
                pauseDetail = MeterabilityDetail.UNKNOWN_METERABILITY_DETAIL;
              }
              boolean isPaused = pauseDetail == MeterabilityDetail.PANELIST_PAUSED;
              boolean isAlreadyPaused =
                  meteringStateManager.isInState(MeteringStateManager.MeteringState.PAUSED);
              if (isPaused != isAlreadyPaused && !isUnpausing) {
                if (isPaused) {
                  pauseManager.pause();
                } else {
                  pauseManager.resume();
                }
              }
            }
          }
          // The reply's panelist id is used for the household nickname lookup and for sending
          // logged data.
          String panelistId = response.panelistId;
          meteringStateManager.prefs.edit().putString("panelId", response.panelId).apply();
          meteringStateManager.prefs.edit()
              .putString("panelDisplayName", response.panelDisplayName).apply();

          // Entries missing any of the three flags checked in bitField0 are logged with their
          // panelistId, displayName and imageId and left out of the household.
          List<AccountIdentity> completeNicknamesAccountIdentities =
              new ArrayList<AccountIdentity>();
          for (AccountIdentity accountIdentity : response.panelistNicknames) {
            if ((accountIdentity.bitField0 & 1) != 0
                && (accountIdentity.bitField0 & 8) != 0
                && (accountIdentity.bitField0 & 4) != 0) {
              completeNicknamesAccountIdentities.add(accountIdentity);
            } else {
              String errorMessage =
                  String.format(
                      "PanelistId: %s, DisplayName: %s, ImageId: %s",
                      accountIdentity.panelistId,
                      accountIdentity.displayName,
                      accountIdentity.imageId);
              lifecycleEventsRecorder.recordEventWithDetails(
                  LifecycleEventsRecorder.LifecycleEventType.INCOMPLETE_PANELISTNICKNAME,
                  errorMessage);
            }
          }
          // The household list is set first, then the nickname for the reply's panelist id is
          // taken from householdManager.
          householdManager.setPanelists(completeNicknamesAccountIdentities);
          meteringStateManager.setPanelist(
              panelistId, householdManager.getPanelistNickname(panelistId));
          // Removed devices never poll; paused ones only when the polling policy allows it.
          boolean pollingAllowed =
              !pollingScheduleManager.meteringStateManager.isInState(
                      MeteringStateManager.MeteringState.DEVICE_REMOVED)
                  && (!pollingScheduleManager.meteringStateManager.isInState(
                          MeteringStateManager.MeteringState.PAUSED)
                      || pollingScheduleManager.pausePollingPolicy.allowsPollingWhilePaused());
          // When polling is not allowed, timestamps, configuration, activations and polling are
          // all skipped, but logged-data sending and additional features below still run.
          if (pollingAllowed) {
            // Null lists become empty, so the PanelistData never holds null.
            List panelistNicknames = response.panelistNicknames;
            List genericMessages = response.genericMessages;
            if (panelistNicknames == null) {
              panelistNicknames = new ArrayList<>();
            }
            if (genericMessages == null) {
              genericMessages = new ArrayList<>();
            }
            AutoValue_PanelistData panelistData =
                new AutoValue_PanelistData(panelistNicknames, genericMessages);
            ServiceSettings settings = response.settings;
            if (settings == null) {
              settings = ServiceSettings.DEFAULT_INSTANCE;
            }

            // Captured before markMeterable below, so a transition into metering can trigger a
            // short poll at the end.
            boolean wasMetering = meteringStateManager.isMetering();
            // The editor stays open until after the reprompt check, so timestamps and reprompt
            // values are committed in one apply.
            SharedPreferences.Editor meteringStatsEditor =
                meteringStatsPrefs
                    .edit()
                    .putLong("last_meterable_time_usec", Clock.nowMicros())
                    .putLong("last_connected_time_usec", Clock.nowMicros());
            // Meterable means neither PAUSED nor DEVICE_REMOVED, read after the pause and removal
            // handling above.
            boolean meterable =
                !meteringStateManager.isInState(
                    MeteringStateManager.MeteringState.PAUSED)
                    && !meteringStateManager.isInState(
                    MeteringStateManager.MeteringState.DEVICE_REMOVED);
            // When the reply lacks this settings flag or the device is not meterable, the
            // previously stored reprompt values are left as they were.
            if (meterable && (settings.bitField0 & 0x20) != 0) {
              PollConfig pollConfig = settings.timeout;
              if (pollConfig == null) {
                pollConfig = PollConfig.DEFAULT_INSTANCE;
              }
              meteringStatsEditor
                  .putBoolean("force_shared_reprompt", pollConfig.enabled)
                  .putLong("shared_reprompt_minutes", pollConfig.periodSeconds);
            }
            meteringStatsEditor.apply();

            // The pause warning config and the in-app API rules are set even when paused, as long
            // as polling is allowed.
            ExpiryWindow meteringConfig = settings.window;
            meteringStateManager.setPauseWarningConfig(
                meteringConfig == null ? ExpiryWindow.DEFAULT_INSTANCE : meteringConfig);
            MatchRules inAppApiConfig = settings.routing;
            inAppApiClient.setConfig(
                inAppApiConfig == null ? MatchRules.DEFAULT_INSTANCE : inAppApiConfig);
            inAppApiClient.setAllowedCallers(
                CardList.copyOf(settings.rules));

            // Brings the activation components in line with the schedule requests of this reply,
            // then recomputes and applies the notification schedule.
            if (meterable) {
              boolean repromptEnabled =
                  featureSetA.contains(MobileFeature.REPROMPT);
              meteringStateManager.prefs.edit().putBoolean("repromptConfigured", repromptEnabled).apply();
              ActivationManager activations = activationManager;
              activations.logHelper.info("Checking and scheduling activations...");
              // Labels of the requested messages; duplicate labels collapse into one entry.
              Set messageIds = new HashSet<>();
              List messages = panelistData.scheduleRequests;
              for (ScheduleRequest message : (List<ScheduleRequest>) messages) {
                messageIds.add(message.label_);
              }
              // Keeps only components that are present, not yet enabled and still requested.
              Iterator componentIterator = activations.components.entrySet().iterator();
              // Removing through the iterator avoids a ConcurrentModificationException. Example:
              // requested labels {x}, components x NOT_ENABLED, y anything, z null leaves only x;
              // a component with status ENABLED is removed even if still requested.
              while (componentIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) componentIterator.next();
                GenericMessageComponent component = (GenericMessageComponent) entry.getValue();
                String key = (String) entry.getKey();
                if (component == null
                    || component.getStatus() == RequestedTask.RequestedTaskStatus.ENABLED
                    || !messageIds.contains(key)) {
                  componentIterator.remove();
                }
              }
              // Every task, including the ones kept above, receives the current settings and
              // panelist data.
              for (RequestedTask task : activations.getAllTasks()) {
                task.updateWithPanelistData(settings, panelistData);
              }
              // Creates a component for each requested label with none in the map, which also
              // recreates any ENABLED component removed above; a repeated label finds its
              // component and is skipped.
              for (ScheduleRequest message : (List<ScheduleRequest>) messages) {
                if (!activations.components.containsKey(message.label_)) {
                  GenericMessageComponentFactory factory = activations.componentFactory;
                  // requireNonNull makes a missing provider value fail here with
                  // NullPointerException instead of later inside the component.
                  GenericMessageComponent newComponent =
                      new GenericMessageComponent(
                          Objects.requireNonNull(message),
                          Objects.requireNonNull((Context) factory.contextProvider.get()),
                          Objects.requireNonNull((GrpcManager) factory.grpcManagerProvider.get()),
                          Objects.requireNonNull(
                              (LifecycleEventsRecorder) factory.lifecycleEventsRecorderProvider.get()),
                          Objects.requireNonNull(
                              (DeviceHeaderBuilder) factory.deviceHeaderBuilderProvider.get()),
                          Objects.requireNonNull(
                              (ListeningExecutorService) factory.backgroundExecutorProvider.get()),
                          Objects.requireNonNull((Executor) factory.executorProvider.get()),
                          Objects.requireNonNull((ComponentName) factory.componentNameProvider.get()));
                  activations.components.put(message.label_, newComponent);
                }
              }
              // Read before any write, so the comparison below sees the frequency that was in
              // effect.
              long previousNotifyFrequency = activations.getNotifyFrequency();
              RetentionConfig notificationConfig =
                  settings.fallback;
              if (notificationConfig == null) {
                notificationConfig = RetentionConfig.DEFAULT_INSTANCE;
              }
              long notifyFrequency;
              // A configured value wins; otherwise the smallest frequency among NOT_ENABLED tasks,
              // starting from the default. Example: tasks at 3600 and 7200 seconds give 3600 when
              // that is below the default; with no such task the default stays.
              if ((notificationConfig.bitField & 1) != 0) {
                notifyFrequency = notificationConfig.maxAgeSeconds;
              } else {
                // Without a configured frequency, the shortest one of the pending tasks is used.
                notifyFrequency = Constants.DEFAULT_ACTIVATION_NOTIFY_FREQUENCY;
                for (RequestedTask task : activations.getRequestedTasks()) {
                  if (task.getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
                    long taskFrequency = task.getNotifyFrequency();
                    if (taskFrequency < notifyFrequency) {
                      notifyFrequency = taskFrequency;
                    }
                  }
                }
              }
              boolean frequencyChanged;
              // A change is persisted under notifyPrefs and remembered so the existing
              // notifications are cancelled before rescheduling.
              if (notifyFrequency != previousNotifyFrequency) {
                activations.logHelper.info(
                    "Activation notify frequency has changed from %d to %d",
                    new Object[] {previousNotifyFrequency, notifyFrequency});
                activations.prefs.edit().putLong("notifyPrefs", notifyFrequency).apply();
                frequencyChanged = true;
              } else {
                frequencyChanged = false;
              }
              // Read again after the possible write, and this value is used for scheduling.
              long scheduledFrequency = activations.getNotifyFrequency();
              RequestedTask.RequestedTaskStatus activationStatus =
                  activations.getActivationStatus();
              // Any component still needing activation keeps notifications scheduled; otherwise
              // they are cancelled.
              if (activationStatus == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
                activations.logHelper.info("activation needed for at least one of the components");
                if (frequencyChanged) {
                  activations.cancelActivationNotifications();
                }
                activations.scheduleActivationNotifications(scheduledFrequency);
              } else {
                activations.logHelper.info("no activations needed");
                activations.cancelActivationNotifications();
              }
              // Runs on the main thread.
              Runnable runnable = new ActivationManager$$ExternalSyntheticLambda1(activations);
              // On the main thread the runnable runs now; from a worker thread it is posted and
              // runs later, possibly after call() has returned.
              if (Looper.getMainLooper().equals(Looper.myLooper())) {
                runnable.run();
              } else {
                new Handler(Looper.getMainLooper()).post(runnable);
              }
              // Set after scheduling, and this state is what stops markMeterable further down.
              if (activationStatus == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
                meteringStateManager.markNeedsFeatureActivation();
              }
            }
            // The new window merges endTime, startTime and nextTime from defaultConfig and the
            // reply; durationMillis and active come from the reply only when its bitField0 flags
            // are set, else from defaultConfig; deadlineMillis is copied from the reply as it is.
            if ((settings.bitField0 & 8) != 0) {
              NetworkConfiguration currentNetworkConfiguration = networkConfiguration;
              TimeWindow timeWindow = settings.schedule;
              if (timeWindow == null) {
                timeWindow = TimeWindow.DEFAULT_INSTANCE;
              }
              TimeWindow newNetworkConfig = currentNetworkConfiguration.defaultConfig;
              ClockTime onTimeStart =
                  NetworkConfiguration.merge(
                      newNetworkConfig.endTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : newNetworkConfig.endTime,
                      timeWindow.endTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : timeWindow.endTime);
              ClockTime onTimeEnd =
                  NetworkConfiguration.merge(
                      newNetworkConfig.startTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : newNetworkConfig.startTime,
                      timeWindow.startTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : timeWindow.startTime);
              ClockTime interval =
                  NetworkConfiguration.merge(
                      newNetworkConfig.nextTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : newNetworkConfig.nextTime,
                      timeWindow.nextTime == null
                          ? ClockTime.DEFAULT_INSTANCE
                          : timeWindow.nextTime);
              long duration =
                  (timeWindow.bitField0 & 8) != 0
                      ? timeWindow.durationMillis
                      : newNetworkConfig.durationMillis;
              boolean isActive =
                  (timeWindow.bitField0 & 0x20) != 0
                      ? timeWindow.active
                      : newNetworkConfig.active;
              // Each field is written straight into the builder's instance, with the same
              // mutability guard before each write.
              MessageBuilder networkConfigProtoBuilder =
                  TimeWindow.DEFAULT_INSTANCE.createBuilder();
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              TimeWindow networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              onTimeStart.getClass();
              networkConfigInstance.endTime = onTimeStart;
              networkConfigInstance.bitField0 |= 1;
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              onTimeEnd.getClass();
              networkConfigInstance.startTime = onTimeEnd;
              networkConfigInstance.bitField0 |= 2;
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              interval.getClass();
              networkConfigInstance.nextTime = interval;
              networkConfigInstance.bitField0 |= 4;
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              networkConfigInstance.bitField0 |= 8;
              networkConfigInstance.durationMillis = duration;
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              networkConfigInstance.bitField0 |= 0x20;
              networkConfigInstance.active = isActive;
              long windowStartUsec = timeWindow.deadlineMillis;
              if (!networkConfigProtoBuilder.instance.isMutable()) {
                networkConfigProtoBuilder.copyOnWrite();
              }
              networkConfigInstance = (TimeWindow) networkConfigProtoBuilder.instance;
              networkConfigInstance.bitField0 |= 0x40;
              networkConfigInstance.deadlineMillis = windowStartUsec;
              // The window is stored as a preference string and then reloaded, so the in-memory
              // config matches what was stored.
              TimeWindow networkConfigProto = (TimeWindow) networkConfigProtoBuilder.build();
              currentNetworkConfiguration.prefs
                  .edit()
                  .putString(
                      "network_config_proto",
                      ProtoStringConverter.toPreferenceString(networkConfigProto))
                  .apply();
              currentNetworkConfiguration.config = currentNetworkConfiguration.loadConfig();
            }
            // applyConfig runs first; the flag and proto are then written and the config reloaded
            // under LOCK, keeping write and reload together for other holders of that lock.
            if ((settings.bitField0 & 0x40) != 0) {
              PersistedPrimesConfigImpl persistedPrimesConfigImpl = persistedPrimesConfig;
              boolean isPrimesPerformanceEnabled =
                  featureSetA.contains(
                      MobileFeature.PERFORMANCE_INSTRUMENTATION);
              ContentLabel primesConfig = settings.label;
              if (primesConfig == null) {
                primesConfig = ContentLabel.DEFAULT_INSTANCE;
              }
              PersistedPrimesConfig.applyConfig(
                  primesConfig, persistedPrimesConfigImpl.configurations);
              synchronized (PersistedPrimesConfigImpl.LOCK) {
                persistedPrimesConfigImpl.prefs.edit()
                    .putBoolean("PrimesFeatureEnabled", isPrimesPerformanceEnabled)
                    .putString(
                        "PrimesConfigProto", ProtoStringConverter.toPreferenceString(primesConfig))
                    .apply();
                persistedPrimesConfigImpl.config = persistedPrimesConfigImpl.loadConfig();
              }
            }

            // The simple login settings follow the feature list on every polling-allowed run,
            // turning the feature off when SIMPLE_LOGIN is absent.
            SyncIntervals simpleLoginConfig = settings.location;
            simpleLoginManager.updateConfig(
                featureSetA.contains(MobileFeature.SIMPLE_LOGIN),
                simpleLoginConfig == null ? SyncIntervals.DEFAULT_INSTANCE : simpleLoginConfig);

            // Only a meterable device with no pending activation is marked meterable, which also
            // cancels status notifications and refreshes the state notifications.
            if (meterable
                && !meteringStateManager.isInState(
                MeteringStateManager.MeteringState.NEEDS_FEATURE_ACTIVATION)) {
              meteringStateManager.markMeterable();
              notificationWrapper.cancelStatusNotifications();
              meteringStateNotificationHelper.refreshStateNotifications();
            }
            // Example: not metering before this run and polling enabled schedules a short poll; a
            // device already metering does not get one.
            if (!wasMetering && pollingScheduleManager.isPollingEnabled()) {
              pollingScheduleManager.schedulePoll("actionShortPoll");
            }
          }
          // Runs for every active reply, whether or not polling was allowed above.
          networkManager.scheduleSendLoggedData(isInteractive, false, panelistId);
          List featureSetB = new ConvertingList(
              response.additionalFeatures, IsMeterableResponse.ADDITIONAL_FEATURES_CONVERTER);
          mobileFeatureManager.setAdditionalFeatures(featureSetB);
        } else {
          // Unknown detail and reason numbers map to their UNKNOWN values, so an unknown detail
          // takes the INVALID_PANELIST case.
          MeterabilityDetail meterabilityDetail =
              MeterabilityDetail.forNumber(response.meterabilityDetail);
          if (meterabilityDetail == null) {
            meterabilityDetail = MeterabilityDetail.UNKNOWN_METERABILITY_DETAIL;
          }
          DeactivatedReason deactivatedReason =
              DeactivatedReason.forNumber(response.deactivatedReason);
          if (deactivatedReason == null) {
            deactivatedReason = DeactivatedReason.UNKNOWN_DEACTIVATED_REASON;
          }
          // Activation notifications are cancelled before the state change, since an inactive
          // panelist needs none.
          activationManager.cancelActivationNotifications();
          switch (meterabilityDetail) {
            case PANELIST_DISABLED:
              meteringStateManager.setState(MeteringStateManager.MeteringState.DISABLED_PANELIST);
              break;
            case PANELIST_DEACTIVATED:
              meteringStateManager.applyState(
                  MeteringStateManager.MeteringState.DEACTIVATED_PANELIST,
                  meteringStateManager.prefs.edit());
              break;
            default:
              meteringStateManager.setState(MeteringStateManager.MeteringState.INVALID_PANELIST);
              break;
          }
          // The reason is stored as its number, UNKNOWN_DEACTIVATED_REASON when the reply's value
          // is unknown.
          meteringStateManager.prefs
              .edit()
              .putInt("deactivated_reason", deactivatedReason.number)
              .apply();
          // Plugins are cleared on every inactive reply, not only on a state change.
          for (MeteringPlugin meteringPlugin : (Iterable<MeteringPlugin>) meteringPlugins) {
            meteringPlugin.clear(true);
          }
          MeteringStateNotificationHelper notificationHelper = meteringStateNotificationHelper;
          NotificationWrapper helperNotifications = notificationHelper.notificationWrapper;
          // Cancels all of the app's notifications and logs that with the detail ALL, before the
          // invalid-panelist notice may be shown.
          helperNotifications.notificationManager.cancelAll();
          helperNotifications.lifecycleEventsRecorder.recordEventWithDetails(
              LifecycleEventsRecorder.LifecycleEventType.NOTIFICATION_CANCELLED, "ALL");
          if (!isInteractive) {
            // No notification within the first day after installation if never meterable.
            boolean recentlyInstalled = false;
            // Example: never meterable and installed three hours ago counts as recent and shows
            // nothing; installed two days ago shows the notice. If the package lookup fails the
            // flag stays false and the notice is shown.
            if (!notificationHelper.meteringStatsPrefs.contains("last_meterable_time_usec")) {
              try {
                PackageInfo packageInfo =
                    notificationHelper.context.getPackageManager()
                        .getPackageInfo(notificationHelper.context.getPackageName(), 0);
                long firstInstallMicros =
                    TimeUnit.MILLISECONDS.toMicros(packageInfo.firstInstallTime);
                recentlyInstalled =
                    Clock.nowMicros() - firstInstallMicros < TimeUnit.DAYS.toMicros(1L);
              } catch (PackageManager.NameNotFoundException e) {
              }
            }
            if (!recentlyInstalled) {
              notificationHelper.notificationWrapper.show(
                  NotificationWrapper.Notifications.INVALID_PANELIST,
                  notificationHelper.returnToMainIntent);
            }
          }
        }
      }
    } catch (StatusRuntimeException e) {
      // Only StatusRuntimeException reaches here; other exceptions leave call() without this
      // handling.
      logHelper.error(e, "Failed metering RPC");
      boolean isDescriptive = e instanceof DescriptiveStatusRuntimeException;
      // Recoverable only for a DescriptiveStatusRuntimeException whose description equals
      // USER_RECOVERABLE_ERROR; the equals call is null-safe.
      boolean recoverable =
              isDescriptive
                      && j$.util.Objects.equals(
                              ((DescriptiveStatusRuntimeException) e).getDescription(),
                      DescriptiveStatusRuntimeException.Description.USER_RECOVERABLE_ERROR);
      // A run right after login that fails unrecoverably marks the device disconnected; a
      // recoverable failure leaves the state as is.
      if (meteringStateManager
              .getState()
              .equals(MeteringStateManager.MeteringState.JUST_LOGGED_IN)
              && !recoverable) {
        meteringStateManager.markDisconnected();
      }
      // A CANCELLED status with INVALID_CREDENTIAL clears the credentials and records the event
      // instead of showing the failure notification.
      if (e.getStatus().code.equals(StatusCode2.CANCELLED)
              && isDescriptive
              && ((DescriptiveStatusRuntimeException) e)
                      .getDescription()
                      .equals(
                              DescriptiveStatusRuntimeException.Description.INVALID_CREDENTIAL)) {
        meteringStateManager.clearCredentials();
        lifecycleEventsRecorder.recordEvent(
            LifecycleEventsRecorder.LifecycleEventType.FIREBASE_TOKEN_EXPIRED);
      } else {
        meteringStateNotificationHelper.showFailureNotification(isInteractive);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context.
        if (isInteractive && e.getStatus().code.equals(StatusCode2.UNAUTHENTICATED)) {
          Intent intent = new Intent();
          intent.setComponent(signInFlowComponent);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        }
      }
      // The failure path stops the timer itself, since it returns before the shared stop below.
      primesManager.stopTimer(MeterTaskType.CHECK_METERABLE);
      return TaskResult.FAILURE;
    }

    // Reached after a handled reply, including one ignored as belonging to another panelist.
    meteringStateNotificationHelper.dismissDisconnectedNotification();
    meteringStateNotificationHelper.dismissFailureNotification();
    primesManager.stopTimer(MeterTaskType.CHECK_METERABLE);
    return TaskResult.SUCCESS;
  }
}
