package com.google.android.apps.userpanel.config;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ConfigQualifier;

/** Qualifiers in the app. */
public final class Annotations {
  /**
   * Holder for qualifier annotations only; it is never instantiated.
   */
  private Annotations() {}

  /** ApiKey qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ApiKey {}

  /** BackgroundThread qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface BackgroundThread {}

  /** UiThread qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface UiThread {}

  /** HouseholdManager prefs. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface HouseholdManagerPref {}

  /** AppCaptureStatusManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AppCaptureStatusManagerPrefs {}

  /** SensitiveActivityManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface SensitiveActivityManagerPrefs {}

  /** SensitiveAppStateManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface SensitiveAppStateManagerPrefs {}

  /** Firebase Google Auth preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface FirebaseGoogleAuthPrefs {}

  /** MeteringStats preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringStatsPrefs {}

  /** Primes preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface PrimesPrefs {}

  /** SimpleLogin preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface SimpleLoginPrefs {}

  /** UserProfile preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface UserProfilePrefs {}

  /** IdleService preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface IdleServicePrefs {}

  /** MobileMeter preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MobileMeterPrefs {}

  /** Prefs for Webview URL qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface WebViewUrlPrefs {}

  /** Default router hosts qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface DefaultRouterHosts {}

  /** Component of an intent that starts the idle broadcast service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface IdleBroadcastServiceComponent {}

  /** Component of an intent that starts the main activity. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MainActivityComponent {}

  /** Component of an intent that starts the activation activity. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ActivationActivityComponent {}

  /** Component of an intent that starts the sign-in flow activity. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface SignInFlowActivityComponent {}

  /** Component of an explicit intent that starts the metering service receiver. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringServiceReceiverComponent {}

  /** Component of an explicit intent that starts the notification scheduled receiver. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface NotificationScheduledReceiverComponent {}

  /** Component of an intent that starts the metering state foreground service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringStateForegroundServiceComponent {}

  /** Component of an intent that starts the metering state widget provider. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringStateWidgetProviderComponent {}

  /** Component of an intent that starts the metering state widget notifier service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringStateWidgetNotifierServiceComponent {}

  /** Component of an intent that starts the metering state tile service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringStateTileServiceComponent {}

  /** Network cache table qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface NetworkCacheTable {}

  /** Network diagnostic table qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface NetworkDiagnosticTable {}

  /** Whitelist of app names for Accessibility Service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AccessibilityWhitelist {}

  /** Version name of app. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AppVersionName {}

  /** Usage Settings preferences. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AppUsageSettings {}

  /** Usage Plugin preferences. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AppUsagePlugin {}

  /** Main process API service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MainProcessApiService {}

  /** In-app process API service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface InAppProcessApiService {}

  /** Accessibility health service qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AccHealthService {}

  /** Accessibility Service Config Shared Prefs. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AccServiceConfigSharedPrefs {}

  /** Return-to-main qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ReturnToMain {}

  /** OnePlatform reward url. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface OnePlatformRewardUrl {}

  /** OnePlatform reward service name. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface RewardServiceName {}

  /** OnePlatform root url. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface OnePlatformRootUrl {}

  /** Build info. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface Build {}

  /** Ads personalization preferences. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AdsPersonalizationPrefs {}

  /** Url for resetting the Firebase account password. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ResetFirebasePasswordUrl {}

  /** CountDownLatch used in tests for synchronization. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MeteringServiceTestCountDownLatch {}

  /** WebView component qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface WebViewComponent {}

  /** DebugActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface DebugActivityComponent {}

  /** AccountSwitchActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AccountSwitchActivityComponent {}

  /** AboutActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AboutActivityComponent {}

  /** HelpActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface HelpActivityComponent {}

  /** FlutterTvMeterRemoteActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface FlutterTvMeterRemoteActivityComponent {}

  /** FlutterCtvDeviceDiscoveryActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface FlutterCtvDeviceDiscoveryActivityComponent {}

  /** AppLevelPrivacyControlsActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AppLevelPrivacyControlsActivityComponent {}

  /** AuthenticatedWebViewActivity ComponentName. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AuthenticatedWebViewActivityComponent {}

  /** Executor used to run sequential background tasks. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface SequentialExecutor {}

  /** The minimum play services GMS core version we require. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface MinGmsCoreVersion {}

  /** BrowserCheckinManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface BrowserCheckinManagerPrefs {}

  /** ActivationManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ActivationManagerPrefs {}

  /** Clearcut log source qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ClearcutLogSource {}

  /** Name of the AdShield client. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AdShieldClientName {}

  /** UpgradeManager preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface UpgradeManagerPrefs {}

  /** NetworkRpcTask preferences qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface NetworkRpcTaskPrefs {}

  /** Configured account menu manager qualifier. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface ConfiguredAccountMenuManager {}

  /** Features required for metering controls. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface RequiredFeaturesForMeteringControls {}

  /** Component of an intent that starts the deactivation activity for a feature */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface FeatureDeactivationActivityComponent {}

  /** ComponentName of the metering accessibility service. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @ConfigQualifier
  public @interface AccessibilityServiceComponent {}
}
