/*
 * Builds the application's object graph as nested component objects. The Builder collects the
 * modules that hold state, SingletonCImpl owns every application-wide binding as a provider field,
 * and ServiceCImpl, ActivityCImpl and FragmentCImpl are made per service, activity or fragment and
 * reach back into SingletonCImpl for everything they inject. Provider fields are initialised in
 * declaration order, before the constructor body stores the modules, so no initializer may call
 * get(). A binding that needs a field declared further down reads it through this inside a lambda,
 * which runs only at the first get(). Bindings wrapped in DoubleCheck.provider give one instance
 * per SingletonCImpl, while bare lambdas and unwrapped factories run again on every get().
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.android.apps.userpanel.activities.AppLevelPrivacyControlsActivity;
import com.google.android.apps.userpanel.activities.AppLevelPrivacyControlsActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.FlutterCtvDeviceDiscoveryActivity;
import com.google.android.apps.userpanel.activities.FlutterCtvDeviceDiscoveryActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.FlutterTvMeterRemoteActivity;
import com.google.android.apps.userpanel.activities.FlutterTvMeterRemoteActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.FlutterMainActivity;
import com.google.android.apps.userpanel.activities.FlutterMainActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.MobileFirstPanelAboutActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelAboutActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.MobileFirstPanelFeatureDeactivationActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelFeatureDeactivationActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.MobileFirstPanelHelpActivity;
import com.google.android.apps.userpanel.activities.MobileFirstPanelHelpActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.PeriodicAccessibilityEventActivity;
import com.google.android.apps.userpanel.activities.PeriodicAccessibilityEventActivity_GeneratedInjector;
import com.google.android.apps.userpanel.config.CommonModule;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAppCaptureStatusManagerPrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideCtvDeviceDiscoveryClientFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideTimerFactory;
import com.google.android.apps.userpanel.config.FlutterModule;
import com.google.android.apps.userpanel.config.ReleaseModule;
import com.google.android.apps.userpanel.managers.AppCaptureStatusManager;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.network.AppCaptureStatusFetcher;
import com.google.android.apps.userpanel.platformchannels.CtvDeviceDiscoveryPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.FeaturePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.HelpCenterPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.HouseholdPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.InstalledAppsPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.LifecycleEventPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.MeteringStatePlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NavigationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.NotificationPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.PrimesPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.ServerInfoPlatformChannel;
import com.google.android.apps.userpanel.platformchannels.UserAuthPlatformChannel;
import com.google.android.apps.userpanel.util.DeactivatedNavigationGate;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapperImpl;
import com.google.android.apps.userpanel.web.WebModule;
import java.util.concurrent.Executor;
import com.google.android.apps.userpanel.activities.DebugActivity;
import com.google.android.apps.userpanel.activities.DebugActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activities.InAppDataReportActivity;
import com.google.android.apps.userpanel.activities.InAppDataReportActivity_GeneratedInjector;
import com.google.android.apps.userpanel.config.CommonModule_ProvideHandlerThreadFactory;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.storage.LevelDbMigrationHelper;
import unnamed.SessionReport;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticTableFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideSimpleLoginManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideSimpleLoginPrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideSimpleLoginWorkManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideUserManagerWrapperFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideWifiManagerFactory;
import com.google.android.apps.userpanel.diagnostic.NetworkDiagnosticRecorder;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.network.CheckMeterableTask;
import com.google.android.apps.userpanel.network.RefreshAppCaptureStatusTask;
import com.google.android.apps.userpanel.network.SendLoggedDataTask;
import com.google.android.apps.userpanel.notifications.chime.ChimeApiWrapper;
import com.google.android.apps.userpanel.simplelogin.RouterInfoParser_Factory;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManager;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRequiredReceiver;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRequiredReceiver_GeneratedInjector;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRouterIdSynchronizer;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRouterIdSynchronizer_Factory;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginService;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginService_GeneratedInjector;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginTask;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginUtils;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginWorkManager;
import com.google.android.apps.userpanel.util.DataItemLogRequestCreator;
import com.google.android.apps.userpanel.notifications.chime.ChimeLifecycleEventsRecorder;
import com.google.android.apps.userpanel.notifications.chime.ChimeModule;
import com.google.android.apps.userpanel.notifications.chime.ChimeNotificationCustomizer;
import com.google.android.apps.userpanel.notifications.chime.ChimeNotificationEventHandler;
import com.google.android.apps.userpanel.notifications.chime.ChimeNotificationService;
import com.google.android.apps.userpanel.notifications.chime.ChimeNotificationService_GeneratedInjector;
import com.google.android.apps.userpanel.notifications.chime.ChimeThreadInterceptor;
import com.google.android.apps.userpanel.notifications.chime.GenericNotificationHandler;
import com.google.android.apps.userpanel.notifications.chime.NotificationPayloadHandler;
import com.google.android.apps.userpanel.notifications.chime.NotificationPayloadParser;
import com.google.android.libraries.notifications.ChimePushClient;
import java.util.Map;
import unnamed.NotificationType;
import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activations.ActivationModule_ProvideAdsPersonalizationPrefsFactory;
import com.google.android.apps.userpanel.activations.ActivationModule_ProvideBrowserCheckinManagerPrefsFactory;
import com.google.android.apps.userpanel.activations.ActivationsActivity;
import com.google.android.apps.userpanel.activations.ActivationsActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activations.AdsPersonalizationRequestedTask;
import com.google.android.apps.userpanel.activations.BrowserCheckInManager;
import com.google.android.apps.userpanel.activations.PermissionResetManager;
import com.google.android.apps.userpanel.activations.QueryAllPackagesManager_Factory;
import com.google.android.apps.userpanel.activations.RequestedTask;
import com.google.android.apps.userpanel.activations.UnrestrictedBatteryModeManager;
import com.google.android.apps.userpanel.activations.WebViewActivity;
import com.google.android.apps.userpanel.activations.WebViewActivity_GeneratedInjector;
import com.google.android.apps.userpanel.activations.ActivationModule_ProvideAppOpsManagerFactory;
import com.google.android.apps.userpanel.activations.ActivationModule_ProvideUsageManagerFactory;
import com.google.android.apps.userpanel.activations.ActivationModule_ProvideWebViewComponentFactory;
import com.google.android.apps.userpanel.activations.GenericMessageComponentFactory;
import com.google.android.apps.userpanel.auth.AuthModule;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAccountManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAdvertisingIdClientWrapperFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAlarmManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAppUsagePluginFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideAppVersionNameFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideBackgroundThreadExecutorServiceFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideBroadcastReceiverHandlerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideConnectivityManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideFirebaseAuthWrapperFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideGoogleCredentialFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideHouseholdManagerPrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideIdleBroadcastServiceComponentFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideIdleServicePrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideKeyguardManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMainThreadExecutorFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringServiceReceiverComponentFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringServiceTestCountDownLatchFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStateManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStateWorkManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMeteringStatsPrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMobileMeterPreferencesFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkConfigurationFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticTableFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkDiagnosticsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNetworkRpcTaskPrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideNotificationManagerFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideRateLimiterFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideResourcesFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideReturnToMainIntentFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideUserManagerWrapperFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideUserProfilePrefsFactory;
import com.google.android.apps.userpanel.config.CommonModule_ProvideUserProfileStateManagerFactory;
import com.google.android.apps.userpanel.config.FlutterModule_ProvideMainActivityComponentFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideBlockingStubFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideBlockingStubWrapperFactory;
import com.google.android.apps.userpanel.config.GrpcModule_ProvideRetryExceptionHandlerFactory;
import com.google.android.apps.userpanel.config.MeteringApplicationBase;
import com.google.android.apps.userpanel.config.PrimesModule_ProvidePersistedConfigFactory;
import com.google.android.apps.userpanel.config.PrimesModule_ProvidePrimesPrefsFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideActivityManagerFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideBuildFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideChannelFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideContentResolverFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideLogHelperFactory;
import com.google.android.apps.userpanel.config.ReleaseModule_ProvideMeteringPluginsFactory;
import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventDatabaseWrapper;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsStandardRecorder;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigImpl;
import com.google.android.apps.userpanel.instrumentation.PersistedPrimesConfigRemoteImpl;
import com.google.android.apps.userpanel.instrumentation.PrimesConfig;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.instrumentation.PrimesWrapper;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.ipc.InAppApiClient;
import com.google.android.apps.userpanel.ipc.InAppProcessApiService;
import com.google.android.apps.userpanel.ipc.InAppProcessApiService_GeneratedInjector;
import com.google.android.apps.userpanel.ipc.MainApiClient;
import com.google.android.apps.userpanel.ipc.MainApiInProcessClient;
import com.google.android.apps.userpanel.ipc.MainProcessApiService;
import com.google.android.apps.userpanel.ipc.MainProcessApiService_GeneratedInjector;
import com.google.android.apps.userpanel.inapp.accessibility.SensitiveAppStateManager;
import com.google.android.apps.userpanel.inapp.throttlers.BatteryThrottler;
import com.google.android.apps.userpanel.managers.DebugManager;
import com.google.android.apps.userpanel.managers.SensitiveActivityManager;
import com.google.android.apps.userpanel.util.SequenceIdGenerator;
import com.google.android.apps.userpanel.util.SystemAccessibilityManagerWrapper;
import com.google.android.apps.userpanel.config.InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideAppProcessFactory;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideInAppApiIpcClientFactory;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideInAppProcessApiComponentFactory;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideMainApiIpcClientFactory;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideMainProcessApiComponentFactory;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.IdleModeManager;
import com.google.android.apps.userpanel.fragments.TopAppBarFragment;
import com.google.android.apps.userpanel.fragments.TopAppBarFragment_GeneratedInjector;
import com.google.android.apps.userpanel.attribution.accountswitcher.AccountSwitchActivity;
import com.google.android.apps.userpanel.attribution.accountswitcher.AccountSwitchActivity_GeneratedInjector;
import com.google.android.apps.userpanel.attribution.accountswitcher.AccountSwitchFragment;
import com.google.android.apps.userpanel.attribution.accountswitcher.AccountSwitchFragment_GeneratedInjector;
import com.google.android.apps.userpanel.attribution.accountswitcher.PanelistNicknameConverter_Factory;
import com.google.android.apps.userpanel.auth.AuthModule_ProvideEmailAuthComponentFactory;
import com.google.android.apps.userpanel.auth.AuthModule_ProvideGaia1pAuthComponentFactory;
import com.google.android.apps.userpanel.auth.SignInFlowActivity;
import com.google.android.apps.userpanel.auth.SignInFlowActivity_GeneratedInjector;
import com.google.android.apps.userpanel.auth.email.EmailAuthActivity;
import com.google.android.apps.userpanel.auth.email.EmailAuthActivity_GeneratedInjector;
import com.google.android.apps.userpanel.auth.gaia.Gaia1pAuthActivity;
import com.google.android.apps.userpanel.auth.gaia.Gaia1pAuthActivity_GeneratedInjector;
import com.google.android.apps.userpanel.config.CommonModule_ProvideMinGmsCoreVersionFactory;
import com.google.android.apps.userpanel.config.FlutterModule_ProvideSignInFlowActivityComponentFactory;
import com.google.android.apps.userpanel.util.FirebaseAnalyticsWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.apps.userpanel.web.AuthenticatedWebViewActivity;
import com.google.android.apps.userpanel.web.AuthenticatedWebViewActivity_GeneratedInjector;
import com.google.android.apps.userpanel.web.WebModule_ProvideWebLoginHelperFactory;
import com.google.android.libraries.onegoogle.accountmenu.AccountMenuLifecycleObserver;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.managers.PauseManager;
import com.google.android.apps.userpanel.managers.PollingScheduleManager;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.network.GrpcAuthInterceptor_Factory;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.GrpcManager_Factory;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.plugins.AdIdMeteringPlugin;
import com.google.android.apps.userpanel.plugins.GaiaMeteringPlugin;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.plugins.QueryEventsWrapper;
import com.google.android.apps.userpanel.plugins.RecentUrlsMeteringPlugin;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.receivers.ApplicationBroadcastReceiver;
import com.google.android.apps.userpanel.receivers.ApplicationShutdownReceiver;
import com.google.android.apps.userpanel.receivers.BatteryLevelReceiver;
import com.google.android.apps.userpanel.receivers.DeviceStateReceiver;
import com.google.android.apps.userpanel.receivers.UserChangeBroadcastReceiver;
import com.google.android.apps.userpanel.services.DeviceStateChangeHandler;
import com.google.android.apps.userpanel.services.IdleBroadcastService;
import com.google.android.apps.userpanel.services.MeteringService;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper_Factory;
import com.google.android.apps.userpanel.services.MeteringStateNotificationUtils;
import com.google.android.apps.userpanel.services.MeteringStateTask;
import com.google.android.apps.userpanel.services.MeteringStateTileService;
import com.google.android.apps.userpanel.services.MeteringStateTileService_GeneratedInjector;
import com.google.android.apps.userpanel.services.MeteringStateWidgetProvider;
import com.google.android.apps.userpanel.services.MeteringStateWidgetProvider_GeneratedInjector;
import com.google.android.apps.userpanel.services.MeteringStateWidgetService;
import com.google.android.apps.userpanel.services.MeteringStateWidgetService_GeneratedInjector;
import com.google.android.apps.userpanel.services.MeteringStateWorkManager;
import com.google.android.apps.userpanel.services.NotificationScheduledReceiver;
import com.google.android.apps.userpanel.services.NotificationScheduledReceiver_GeneratedInjector;
import com.google.android.apps.userpanel.services.TimeChangeTracker;
import com.google.android.apps.userpanel.storage.EventLogger;
import com.google.android.apps.userpanel.storage.PersistenceCache;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory_Factory;
import com.google.android.apps.userpanel.storage.StorageModule;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder_Factory;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper_Factory;
import com.google.android.apps.userpanel.util.Installation_Factory;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.PowerManagerAssistant_Factory;
import com.google.android.apps.userpanel.util.UserAgentContainer_Factory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import unnamed.AccountEntry;
import unnamed.AccountMenuSetup;
import unnamed.MenuDependencies;
import unnamed.MenuEntryPoint;
import unnamed.Optional2;
import unnamed.PrimesStarter;
import unnamed.WebLoginHelper;

/**
 * The app's component, written by hand in the shape Hilt generates: SingletonCImpl holds the
 * application-wide bindings; ServiceCImpl, ActivityRetainedCImpl -> ActivityCImpl -> FragmentCImpl
 * are the levels below it.
 *
 * <p>Each binding is a provider field made when the component is built, whose value is made on
 * first get(): process-specific bindings (IpcModule) throw in the wrong process, so nothing is
 * created before it is asked for. Scoped bindings (@ComponentScope) are wrapped in
 * DoubleCheck.provider and made once. To add something:
 * <ul>
 *   <li>a singleton entry point or receiver injector: add the interface to SingletonCImpl's
 *       implements list and its methods in the "entry points" section;
 *   <li>a binding: a provider field in the "bindings" section of SingletonCImpl;
 *   <li>a service injector: ServiceCImpl; an activity injector: ActivityCImpl; a fragment
 *       injector or fragment entry point: FragmentCImpl.
 * </ul>
 */
public final class DaggerOnlineInsightsApplication_HiltComponents_SingletonC {
  /**
   * The outer class is never instantiated; components are made only through the static builder().
   */
  private DaggerOnlineInsightsApplication_HiltComponents_SingletonC() {}

  public static Builder builder() {
    // Each call returns a fresh Builder, and each build() yields an independent graph with its own
    // scoped instances.
    return new Builder();
  }

  /** Takes the modules that have state; Hilt_OnlineInsightsApplication fills them in. */
  public static final class Builder {
    /**
     * build() makes no default for this module, so it must be set before building. contextProvider
     * reads it on every get() and never copies it.
     */
    ApplicationContextModule applicationContextModule;
    AuthModule authModule;
    StorageModule storageModule;

    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = module;
      return this;
    }

    public Builder authModule(AuthModule module) {
      this.authModule = module;
      return this;
    }

    public Builder storageModule(StorageModule module) {
      this.storageModule = module;
      return this;
    }

    public SingletonCImpl build() {
      // A module left unset falls back to a new default instance; a module passed in explicitly is
      // kept as given.
      if (authModule == null) {
        authModule = new AuthModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      // The modules are only stored here. No binding is created until something calls an entry
      // point or an injector.
      return new SingletonCImpl(applicationContextModule, authModule, storageModule);
    }
  }

  /** The singleton level. */
  public static final class SingletonCImpl
      implements GeneratedComponent,
          OnlineInsightsApplication_GeneratedInjector,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          MeteringApplicationBase.MeteringApplicationBaseEntryPoint,
          MeteringStateTask.MeteringStateSingletonEntryPoint,
          MeteringService.MeteringServiceEntryPoint,
          UserChangeBroadcastReceiver.UserChangeEntryPoint,
          BatteryLevelReceiver.BatteryLevelEntryPoint,
          ApplicationShutdownReceiver.ShutdownEntryPoint,
          ApplicationBroadcastReceiver.ApplicationEntryPoint,
          DeviceStateReceiver.DeviceStateEntryPoint,
          IdleBroadcastService.IdleEntryPoint,
          CheckMeterableTask.CheckMeterableSingletonEntryPoint,
          NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint,
          NetworkRpcTask.Worker.WorkerEntryPoint,
          SendLoggedDataTask.SendLoggedDataSingletonEntryPoint,
          RefreshAppCaptureStatusTask.RefreshAppCaptureStatusSingletonEntryPoint,
          SimpleLoginTask.SimpleLoginTaskEntryPoint,
          NotificationScheduledReceiver_GeneratedInjector,
          MeteringStateWidgetProvider_GeneratedInjector,
          SimpleLoginRequiredReceiver_GeneratedInjector {
    /**
     * These are assigned in the constructor, which runs after all the provider field initializers.
     * For that reason, providers that use a module read this.applicationContextModule or
     * this.storageModule inside a lambda instead of capturing the value at initialisation.
     */
    ApplicationContextModule applicationContextModule;
    AuthModule authModule;
    StorageModule storageModule;

    // ---- bindings ----

    // Application, process, preferences, logging.
    final Factory<Context> contextProvider =
        () -> ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    /**
     * Scoped, so the process is worked out once per component. Every process-dependent binding,
     * including SharedPreferencesFactory, the IPC clients and the storage bindings, sees the same
     * answer.
     */
    final Factory<AppProcess> appProcessProvider =
        DoubleCheck.provider(new IpcModule_ProvideAppProcessFactory(contextProvider));
    /**
     * One SharedPreferencesFactory for the whole graph. Almost every preferences binding below
     * comes from it, either through a module factory or through create(name, process).
     */
    final Factory<SharedPreferencesFactory> sharedPreferencesFactoryProvider =
        DoubleCheck.provider(new SharedPreferencesFactory_Factory(contextProvider, appProcessProvider));
    /**
     * Not wrapped in DoubleCheck, so each get() goes through Installation_Factory again.
     * DebugActivity's injector builds an equivalent factory of its own instead of using this
     * field.
     */
    final Installation_Factory installationProvider =
        new Installation_Factory(sharedPreferencesFactoryProvider, contextProvider);
    /**
     * Unscoped: every get() constructs a new Clock, so consumers never share a Clock instance.
     */
    final Factory<Clock> clockProvider = () -> new Clock();
    final Factory<String> buildTypeProvider = new ReleaseModule_ProvideBuildFactory();
    /**
     * Scoped: every consumer and injector receives the same LogHelper.
     */
    final Factory<LogHelper> logHelperProvider =
        DoubleCheck.provider(new ReleaseModule_ProvideLogHelperFactory());
    /**
     * One LifecycleEventsRecorder, over one LifecycleEventDatabaseWrapper built from the
     * application context, is shared by nearly every binding and injector, so all events go to the
     * same store. The wrapper is constructed only when the recorder is first needed.
     */
    final Factory<LifecycleEventsRecorder> lifecycleEventsRecorderProvider = DoubleCheck.provider(
        () -> new LifecycleEventsStandardRecorder(new LifecycleEventDatabaseWrapper(contextProvider.get())));
    /**
     * Unlike most other preference bindings here, this one is not wrapped in DoubleCheck, so
     * CommonModule's factory is called again on every get().
     */
    final Factory<SharedPreferences> meteringStatsPrefsProvider =
        new CommonModule_ProvideMeteringStatsPrefsFactory(sharedPreferencesFactoryProvider);
    /**
     * The next four preference bindings are scoped, so each named preferences object is fetched
     * from the factory only once.
     */
    final Factory<SharedPreferences> mobileMeterPrefsProvider =
        DoubleCheck.provider(new CommonModule_ProvideMobileMeterPreferencesFactory(sharedPreferencesFactoryProvider));
    final Factory<SharedPreferences> householdManagerPrefsProvider =
        DoubleCheck.provider(new CommonModule_ProvideHouseholdManagerPrefsFactory(sharedPreferencesFactoryProvider));
    final Factory<SharedPreferences> idleServicePrefsProvider =
        DoubleCheck.provider(new CommonModule_ProvideIdleServicePrefsFactory(sharedPreferencesFactoryProvider));
    final Factory<SharedPreferences> networkRpcTaskPrefsProvider =
        DoubleCheck.provider(new CommonModule_ProvideNetworkRpcTaskPrefsFactory(sharedPreferencesFactoryProvider));
    /**
     * Built once over the metering stats preferences and shared by nearly all managers, plugins
     * and platform channels below.
     */
    final Factory<MobileFeatureManager> mobileFeatureManagerProvider =
        DoubleCheck.provider(() -> new MobileFeatureManager(meteringStatsPrefsProvider.get()));

    // System services and threads.
    final Factory<ListeningExecutorService> backgroundExecutorProvider =
        DoubleCheck.provider(new CommonModule_ProvideBackgroundThreadExecutorServiceFactory());
    /**
     * Scoped: every broadcast receiver that asks for a Handler through getHandler() gets the same
     * one.
     */
    final Factory<Handler> broadcastReceiverHandlerProvider =
        DoubleCheck.provider(new CommonModule_ProvideBroadcastReceiverHandlerFactory());
    /**
     * Unscoped: each get() asks the module factory again, including the one inside every new
     * NotificationWrapper.
     */
    final Factory<NotificationManager> notificationManagerProvider =
        new CommonModule_ProvideNotificationManagerFactory(contextProvider);
    final Factory<ConnectivityManager> connectivityManagerProvider =
        DoubleCheck.provider(new CommonModule_ProvideConnectivityManagerFactory(contextProvider));
    /**
     * Unscoped, like the notification manager.
     */
    final Factory<AlarmManager> alarmManagerProvider = new CommonModule_ProvideAlarmManagerFactory(contextProvider);
    /**
     * Typed as the concrete factory class rather than Factory. IdleModeManager's provider calls
     * its get() when that manager is first built.
     */
    final CommonModule_ProvideKeyguardManagerFactory keyguardManagerProvider =
        new CommonModule_ProvideKeyguardManagerFactory(contextProvider);
    /**
     * Scoped: Resources are resolved once from the application context.
     */
    final Factory<Resources> resourcesProvider =
        DoubleCheck.provider(new CommonModule_ProvideResourcesFactory(contextProvider));
    final PowerManagerAssistant_Factory powerManagerAssistantProvider =
        new PowerManagerAssistant_Factory(contextProvider);
    /**
     * Unscoped, so each getCountDownLatch() call returns whatever the module factory produces at
     * that moment.
     */
    final Factory<CountDownLatch> meteringServiceTestCountDownLatchProvider =
        new CommonModule_ProvideMeteringServiceTestCountDownLatchFactory();

    // Components the app's intents name.
    final Factory<ComponentName> mainActivityComponentProvider =
        new FlutterModule_ProvideMainActivityComponentFactory(contextProvider);
    /**
     * Built from mainActivityComponentProvider, so the return-to-main intent targets the same
     * component that ActivationManager and MeteringStateWidgetProvider receive.
     */
    final Factory<Intent> returnToMainIntentProvider =
        new CommonModule_ProvideReturnToMainIntentFactory(mainActivityComponentProvider);
    /**
     * The receiver component that PollingScheduleManager receives when it is built.
     */
    final Factory<ComponentName> meteringServiceReceiverComponentProvider =
        new CommonModule_ProvideMeteringServiceReceiverComponentFactory(contextProvider);
    /**
     * Passed as a factory to NetworkManager, so NetworkManager resolves the component only when it
     * calls get().
     */
    final CommonModule_ProvideIdleBroadcastServiceComponentFactory idleBroadcastServiceComponentProvider =
        new CommonModule_ProvideIdleBroadcastServiceComponentFactory(contextProvider);

    // Accounts and metering state.
    final Factory<HouseholdManager> householdManagerProvider =
        DoubleCheck.provider(() -> new HouseholdManager(householdManagerPrefsProvider.get(), logHelperProvider.get()));
    /**
     * The credential binding is scoped inline. Only this wrapper holds it, and no other field
     * exposes it.
     */
    final Factory<GoogleAccountWrapper> googleAccountWrapperProvider =
        DoubleCheck.provider(new GoogleAccountWrapper_Factory(
            DoubleCheck.provider(new CommonModule_ProvideGoogleCredentialFactory(contextProvider)),
            contextProvider, lifecycleEventsRecorderProvider));
    /**
     * Scoped: sign-in activities, the RPC auth interceptor and the retry handler share one
     * FirebaseAuthWrapper.
     */
    final Factory<FirebaseAuthWrapper> firebaseAuthWrapperProvider =
        DoubleCheck.provider(new CommonModule_ProvideFirebaseAuthWrapperFactory());
    /**
     * Scoped, and depended on by most managers below. It receives eight providers rather than
     * instances, so which of them are resolved when it is built depends on the module factory.
     */
    final Factory<MeteringStateManager> meteringStateManagerProvider =
        DoubleCheck.provider(new CommonModule_ProvideMeteringStateManagerFactory(
            logHelperProvider, googleAccountWrapperProvider, lifecycleEventsRecorderProvider,
            resourcesProvider, householdManagerProvider, firebaseAuthWrapperProvider,
            mobileMeterPrefsProvider, mobileFeatureManagerProvider));
    /**
     * FirebaseAnalytics.getInstance is called with the application context only when this binding
     * is first needed, and the build type string is passed next to it.
     */
    final Factory<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider =
        DoubleCheck.provider(() -> new FirebaseAnalyticsWrapper(
            buildTypeProvider.get(), FirebaseAnalytics.getInstance(contextProvider.get())));
    /**
     * Scoped. Only AuthenticatedWebViewActivity's injector uses it.
     */
    final Factory<WebLoginHelper> webLoginHelperProvider =
        DoubleCheck.provider(new WebModule_ProvideWebLoginHelperFactory(contextProvider));
    // OneGoogle's account menu (a stand-in), shared by every top bar (OneGoogleModule's binding).
    final Factory<AccountMenuSetup<AccountEntry>> accountMenuManagerProvider =
        DoubleCheck.provider(() -> new AccountMenuSetup<>(contextProvider.get()));
    /**
     * The profile preferences are scoped inline and the user manager wrapper factory is passed
     * unscoped. The manager itself is made once.
     */
    final Factory<UserProfileStateManager> userProfileStateManagerProvider =
        DoubleCheck.provider(new CommonModule_ProvideUserProfileStateManagerFactory(
            DoubleCheck.provider(new CommonModule_ProvideUserProfilePrefsFactory(sharedPreferencesFactoryProvider)),
            logHelperProvider, lifecycleEventsRecorderProvider,
            new CommonModule_ProvideUserManagerWrapperFactory(contextProvider)));

    // Notifications.
    final Factory<NotificationWrapper> notificationWrapperProvider =
        () -> new NotificationWrapper(contextProvider.get(), notificationManagerProvider.get(),
            lifecycleEventsRecorderProvider.get());
    /**
     * Unscoped: both the notification helper and anything else that gets it receive a new result
     * from the module factory.
     */
    final Factory<MeteringStateWorkManager> meteringStateWorkManagerProvider =
        new CommonModule_ProvideMeteringStateWorkManagerFactory(contextProvider);
    /**
     * An unwrapped factory, so the entry points, IdleModeManager and PauseManager each get a
     * separately built MeteringStateNotificationHelper.
     */
    final MeteringStateNotificationHelper_Factory meteringStateNotificationHelperProvider =
        new MeteringStateNotificationHelper_Factory(contextProvider, notificationWrapperProvider,
            meteringStatsPrefsProvider, returnToMainIntentProvider, meteringStateManagerProvider,
            meteringStateWorkManagerProvider);
    /**
     * A new MeteringStateNotificationUtils on each get(). Because notificationWrapperProvider is
     * unscoped too, it also gets a new NotificationWrapper.
     */
    final Factory<MeteringStateNotificationUtils> meteringStateNotificationUtilsProvider =
        () -> new MeteringStateNotificationUtils(meteringStateManagerProvider.get(),
            notificationWrapperProvider.get(), contextProvider.get());
    /**
     * New on each get(), together with a new Clock. Only the metering stats preferences are
     * shared.
     */
    final Factory<TimeChangeTracker> timeChangeTrackerProvider =
        () -> new TimeChangeTracker(meteringStatsPrefsProvider.get(), clockProvider.get());

    // Performance monitoring: the Primes library is not part of this build, so its start does
    // nothing.
    final Factory<PrimesStarter> primesStarterProvider =
        DoubleCheck.provider(() -> new PrimesStarter(() -> {}));
    /**
     * A new PrimesWrapper on each get(). Each one receives the provider rather than the starter,
     * so all of them reach the one scoped PrimesStarter.
     */
    final Factory<PrimesWrapper> primesWrapperProvider = () -> new PrimesWrapper(primesStarterProvider);


    // Network, polls and pause.
    final Factory<NetworkConfiguration> networkConfigurationProvider =
        DoubleCheck.provider(new CommonModule_ProvideNetworkConfigurationFactory(
            sharedPreferencesFactoryProvider, logHelperProvider, powerManagerAssistantProvider,
            connectivityManagerProvider));
    /**
     * Both candidate implementations are handed over as lambdas, so neither is constructed unless
     * the module factory calls it. This matters because the remote one builds a main-process IPC
     * client, which the IPC factories refuse to do in the wrong process. The local one is read
     * through this because persistedPrimesConfigImplProvider is declared further down and is still
     * null while this field is initialised. The remote path builds its own IPC client factory
     * rather than using mainApiClientProvider.
     */
    final Factory<PersistedPrimesConfig> persistedPrimesConfigProvider =
        DoubleCheck.provider(new PrimesModule_ProvidePersistedConfigFactory(
            appProcessProvider,
            () -> this.persistedPrimesConfigImplProvider.get(),
            () -> new PersistedPrimesConfigRemoteImpl(new IpcModule_ProvideMainApiIpcClientFactory(
                appProcessProvider, contextProvider, lifecycleEventsRecorderProvider,
                new IpcModule_ProvideMainProcessApiComponentFactory(appProcessProvider, contextProvider)).get())));
    /**
     * Scoped: one PrimesManager wraps a PrimesConfig over whichever persisted config the process
     * chose.
     */
    final Factory<PrimesManager> primesManagerProvider =
        DoubleCheck.provider(() -> new PrimesManager(
            new PrimesConfig(persistedPrimesConfigProvider.get()), logHelperProvider.get()));
    /**
     * Receives providers, among them a rate limiter scoped inline for this manager only. It also
     * gets a lambda that makes a new NetworkRpcTask.TaskStatus on each call, which is a different
     * instance from the scoped taskStatusProvider.
     */
    final Factory<NetworkManager> networkManagerProvider =
        DoubleCheck.provider(new CommonModule_ProvideNetworkManagerFactory(
            sharedPreferencesFactoryProvider, connectivityManagerProvider, networkConfigurationProvider,
            logHelperProvider, lifecycleEventsRecorderProvider, contextProvider,
            idleBroadcastServiceComponentProvider,
            DoubleCheck.provider(new CommonModule_ProvideRateLimiterFactory()), primesManagerProvider,
            () -> new NetworkRpcTask.TaskStatus(networkRpcTaskPrefsProvider.get()),
            mobileFeatureManagerProvider));
    /**
     * A new PollingScheduleManager on each get(), with all ten dependencies resolved at that
     * moment, including a new Clock.
     */
    final Factory<PollingScheduleManager> pollingScheduleManagerProvider =
        () -> new PollingScheduleManager(contextProvider.get(), meteringStateManagerProvider.get(),
            networkManagerProvider.get(), alarmManagerProvider.get(), clockProvider.get(),
            meteringServiceReceiverComponentProvider.get(), lifecycleEventsRecorderProvider.get(),
            buildTypeProvider.get(), logHelperProvider.get(), mobileFeatureManagerProvider.get());
    /**
     * Each get() builds a new plugin list. The app usage plugin comes first and is shared, because
     * it is reached through appUsagePluginProvider(). The RecentUrls, Gaia and AdId plugins that
     * follow are new instances each time.
     */
    final Factory<Iterable<MeteringPlugin>> meteringPluginsProvider =
        () -> ReleaseModule_ProvideMeteringPluginsFactory.provideMeteringPluginsChecked(
            appUsagePluginProvider().get(),
            new RecentUrlsMeteringPlugin(new ReleaseModule_ProvideContentResolverFactory(contextProvider).get(),
                sharedPreferencesFactoryProvider.get(), mobileFeatureManagerProvider.get()),
            new GaiaMeteringPlugin(new CommonModule_ProvideAccountManagerFactory(contextProvider).get(),
                sharedPreferencesFactoryProvider.get(), mobileFeatureManagerProvider.get()),
            new AdIdMeteringPlugin(contextProvider.get(),
                CommonModule_ProvideAdvertisingIdClientWrapperFactory.InstanceHolder.INSTANCE.get(),
                sharedPreferencesFactoryProvider.get(), mobileFeatureManagerProvider.get(),
                lifecycleEventsRecorderProvider.get()));
    /**
     * Not final and null until appUsagePluginProvider() first runs. Read it only through that
     * method, which guards its creation.
     */
    private Factory<MeteringPlugin> appUsagePlugin;
    /**
     * Unscoped, so each get() also builds a new plugin list. networkDiagnosticRecorderProvider is
     * declared further down and is read through this inside the lambda.
     */
    final Factory<DiagnosticInfoRecorder> diagnosticInfoRecorderProvider =
        () -> new DiagnosticInfoRecorder(contextProvider.get(), meteringStatsPrefsProvider.get(),
            lifecycleEventsRecorderProvider.get(), clockProvider.get(), meteringPluginsProvider.get(),
            powerManagerAssistantProvider.get(),
            this.networkDiagnosticRecorderProvider.get(), notificationManagerProvider.get());
    // The backend client (GrpcManager), reached through the channel the release build makes.
    final Factory<GrpcManager> grpcManagerProvider = DoubleCheck.provider(() -> {
      // grpcManagerFactory is declared after this field. Reading it through this inside the lambda
      // puts the read off until the first get(), when every field has been set.
      GrpcManager manager = this.grpcManagerFactory.get();
      // The device token the RPCs carry is this device's push registration token.
      manager.tokenProvider = manager.tokenStore = () -> this.chimeApiWrapperProvider.get().tokenProvider.getToken();
      return manager;
    });
    /**
     * In this file only grpcManagerProvider reads this unscoped factory, so every GrpcManager
     * handed out here carries the token hook set above. The channel and the stub wrapper are
     * scoped inline, and the channel carries the auth interceptor built from the account and auth
     * wrappers.
     */
    final Factory<GrpcManager> grpcManagerFactory =
        (new GrpcManager_Factory(
            lifecycleEventsRecorderProvider,
            DoubleCheck.provider(new GrpcModule_ProvideBlockingStubWrapperFactory(
                new GrpcModule_ProvideBlockingStubFactory(
                    DoubleCheck.provider(new ReleaseModule_ProvideChannelFactory(
                        new GrpcAuthInterceptor_Factory(contextProvider, firebaseAuthWrapperProvider,
                            googleAccountWrapperProvider, lifecycleEventsRecorderProvider)))))),
            meteringStateManagerProvider,
            new GrpcModule_ProvideRetryExceptionHandlerFactory(
                googleAccountWrapperProvider, firebaseAuthWrapperProvider)));
    // The activation tasks (ActivationModule's set): usage access first, then one of each task.
    final Factory<Set<RequestedTask>> requestedTasksProvider = () -> {
      // LinkedHashSet keeps insertion order. The usage-access tasks from the usage factory come
      // first, then the five tasks below in the order they are added, and a task equal to one
      // already present is dropped. Only the scoped activationManagerProvider reads this provider,
      // so the set is built once.
      Set<RequestedTask> tasks = new LinkedHashSet<>(
          new ActivationModule_ProvideUsageManagerFactory(sharedPreferencesFactoryProvider,
              appProcessProvider, contextProvider, new ActivationModule_ProvideAppOpsManagerFactory(contextProvider),
              lifecycleEventsRecorderProvider, mobileFeatureManagerProvider).get());
      // The cast is needed because inAppApiClientProvider is a raw Factory.
      tasks.add(new PermissionResetManager(contextProvider.get(), contextProvider.get().getPackageManager(),
          mobileFeatureManagerProvider.get(), lifecycleEventsRecorderProvider.get(),
          (InAppApiClient) this.inAppApiClientProvider.get()));
      tasks.add(new UnrestrictedBatteryModeManager(contextProvider.get(), mobileFeatureManagerProvider.get(),
          lifecycleEventsRecorderProvider.get()));
      // this.meteringStatsManagerProvider is declared further down. Passing it from inside this
      // lambda is fine because the lambda runs after construction.
      tasks.add(new QueryAllPackagesManager_Factory(contextProvider,
          this.meteringStatsManagerProvider,
          mobileFeatureManagerProvider, lifecycleEventsRecorderProvider).get());
      tasks.add(new AdsPersonalizationRequestedTask(
          new ActivationModule_ProvideAdsPersonalizationPrefsFactory(sharedPreferencesFactoryProvider).get(),
          contextProvider.get(), clockProvider.get(), lifecycleEventsRecorderProvider.get(),
          meteringStateManagerProvider.get(), mobileFeatureManagerProvider.get(), networkManagerProvider.get()));
      // Gets the scoped GrpcManager, which carries the token hook, and both executors.
      // uiExecutorProvider is declared further down and is read through this.
      tasks.add(new BrowserCheckInManager(
          new ActivationModule_ProvideBrowserCheckinManagerPrefsFactory(sharedPreferencesFactoryProvider).get(),
          contextProvider.get(), grpcManagerProvider.get(), lifecycleEventsRecorderProvider.get(),
          backgroundExecutorProvider.get(), this.uiExecutorProvider.get(),
          installationProvider.get(),
          mobileFeatureManagerProvider.get()));
      return tasks;
    };
    /**
     * Scoped, so the requested task set is built exactly once, when the manager is first needed.
     * Its preferences are created as "ActivationManagerPrefs" for AppProcess.MAIN.
     * GenericMessageComponentFactory receives providers and resolves them itself.
     */
    final Factory<ActivationManager> activationManagerProvider =
        DoubleCheck.provider(() -> new ActivationManager(contextProvider.get(), requestedTasksProvider.get(),
            mainActivityComponentProvider.get(),
            sharedPreferencesFactoryProvider.get().create("ActivationManagerPrefs", AppProcess.MAIN),
            alarmManagerProvider.get(), logHelperProvider.get(),
            new GenericMessageComponentFactory(contextProvider, grpcManagerProvider,
                lifecycleEventsRecorderProvider,
                this.deviceHeaderBuilderProvider, backgroundExecutorProvider, this.uiExecutorProvider,
                new ActivationModule_ProvideWebViewComponentFactory(contextProvider))));
    /**
     * Scoped, so it keeps the plugin list and the notification helper, polling schedule manager
     * and diagnostic recorder made at its first get(). Those bindings are unscoped, so other
     * consumers hold different instances of them.
     */
    final Factory<PauseManager> pauseManagerProvider =
        DoubleCheck.provider(() -> new PauseManager(networkManagerProvider.get(),
            meteringPluginsProvider.get(), meteringStateNotificationHelperProvider.get(),
            pollingScheduleManagerProvider.get(), meteringStateManagerProvider.get(),
            diagnosticInfoRecorderProvider.get(), activationManagerProvider.get(),
            backgroundExecutorProvider.get()));
    /**
     * The table and the storage recorder are made by StorageModule inside the lambda, so
     * this.storageModule is read at the first get(), after the constructor has assigned it.
     */
    final Factory<PersistenceCache> persistenceCacheProvider =
        DoubleCheck.provider(() -> this.storageModule.providePersistenceCache(
            networkConfigurationProvider.get(),
            this.storageModule.providePersistenceCacheTable(contextProvider.get()),
            logHelperProvider.get(), lifecycleEventsRecorderProvider.get(),
            this.storageModule.provideStorageLifecycleEventsRecorder(
                lifecycleEventsRecorderProvider.get(), clockProvider.get())));
    /**
     * Scoped, and shares the one PersistenceCache with dataStorageProvider and DebugActivity.
     */
    final Factory<EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder>> meteringEventLoggerProvider =
        DoubleCheck.provider(() -> this.storageModule.provideMeteringEventLogger(
            persistenceCacheProvider.get(), networkManagerProvider.get(), networkConfigurationProvider.get()));

    // The in-app session reports (LevelDB, or SQLite when it can't be opened) and the reader over
    // both stores.
    final Factory<DataStorage<SessionReport, unnamed.Builder>> inAppStorageProvider =
        DoubleCheck.provider(() -> this.storageModule.provideInAppStorage(appProcessProvider.get(),
            contextProvider.get(), networkConfigurationProvider.get(), lifecycleEventsRecorderProvider.get(),
            persistenceCacheProvider.get(),
            this.storageModule.provideInAppCacheMonitor(contextProvider.get(),
                sharedPreferencesFactoryProvider.get(), lifecycleEventsRecorderProvider.get(),
                clockProvider.get(), notificationWrapperProvider.get(), meteringStateManagerProvider.get()),
            new LevelDbMigrationHelper(sharedPreferencesFactoryProvider.get()),
            this.storageModule.provideLevelDbOptions(),
            this.storageModule.provideStorageLifecycleEventsRecorder(
                lifecycleEventsRecorderProvider.get(), clockProvider.get()),
            backgroundExecutorProvider.get()));
    /**
     * Combines the scoped PersistenceCache with the scoped in-app storage, so it and
     * DebugActivity, which reads both stores directly, see the same instances.
     */
    final Factory<DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder>> dataStorageProvider =
        DoubleCheck.provider(() -> this.storageModule.provideDataStorage(persistenceCacheProvider.get(),
            inAppStorageProvider.get(), logHelperProvider.get()));

    // What the network tasks use.
    final Factory<NetworkRpcTask.TaskStatus> taskStatusProvider =
        DoubleCheck.provider(() -> new NetworkRpcTask.TaskStatus(networkRpcTaskPrefsProvider.get()));
    /**
     * The diagnostic table is scoped inline. The recorder is made once and returned by
     * getNetworkDiagnosticRecorder() and used by DiagnosticInfoRecorder.
     */
    final Factory<NetworkDiagnosticRecorder> networkDiagnosticRecorderProvider =
        DoubleCheck.provider(new CommonModule_ProvideNetworkDiagnosticsFactory(
            DoubleCheck.provider(new CommonModule_ProvideNetworkDiagnosticTableFactory(contextProvider)),
            logHelperProvider, lifecycleEventsRecorderProvider));
    /**
     * Scoped. The persistedPrimesConfig() entry point returns this instance directly, skipping the
     * process choice that persistedPrimesConfigProvider makes.
     */
    final Factory<PersistedPrimesConfigImpl> persistedPrimesConfigImplProvider =
        DoubleCheck.provider(() -> new PersistedPrimesConfigImpl(
            new PrimesModule_ProvidePrimesPrefsFactory(sharedPreferencesFactoryProvider).get()));
    /**
     * Unscoped: each consumer that calls get() receives the module factory's result at that
     * moment.
     */
    final Factory<SimpleLoginWorkManager> simpleLoginWorkManagerProvider =
        new CommonModule_ProvideSimpleLoginWorkManagerFactory(contextProvider);
    /**
     * Unscoped. simpleLoginUtils() gets a new synchronizer on each call, while SimpleLoginManager
     * receives the factory itself.
     */
    final Factory<SimpleLoginRouterIdSynchronizer> routerIdSynchronizerProvider =
        new SimpleLoginRouterIdSynchronizer_Factory(contextProvider, alarmManagerProvider,
            lifecycleEventsRecorderProvider, logHelperProvider,
            new CommonModule_ProvideSimpleLoginPrefsFactory(sharedPreferencesFactoryProvider),
            meteringStateManagerProvider, simpleLoginWorkManagerProvider);
    /**
     * Scoped. Its preferences come through a second CommonModule_ProvideSimpleLoginPrefsFactory
     * over the same SharedPreferencesFactory.
     */
    final Factory<SimpleLoginManager> simpleLoginManagerProvider =
        DoubleCheck.provider(new CommonModule_ProvideSimpleLoginManagerFactory(
            meteringStateManagerProvider, alarmManagerProvider, contextProvider,
            new CommonModule_ProvideSimpleLoginPrefsFactory(sharedPreferencesFactoryProvider),
            logHelperProvider, routerIdSynchronizerProvider, simpleLoginWorkManagerProvider,
            userProfileStateManagerProvider, lifecycleEventsRecorderProvider));
    // Push notifications: the push library (a stand-in) with the app's interceptor, customizer and
    // handlers.
    final Factory<ChimePushClient> chimePushClientProvider = DoubleCheck.provider(() -> {
      // One recorder, parser and handler map are made per push client and shared by the
      // interceptor, customizer and event handler, so all three use the same
      // GenericNotificationHandler.
      ChimeLifecycleEventsRecorder recorder =
          new ChimeLifecycleEventsRecorder(lifecycleEventsRecorderProvider.get());
      NotificationPayloadParser parser = new NotificationPayloadParser(recorder);
      Map<NotificationType, NotificationPayloadHandler> handlers = ChimeModule.provideHandlerMap(
          new GenericNotificationHandler(contextProvider.get(), mainActivityComponentProvider.get()));
      // The sender id comes from ReleaseModule, and the interceptor alone also gets the empty
      // silent map.
      return ChimeModule.provideChimePushClient(contextProvider.get(), ReleaseModule.provideChimeSenderId(),
          new ChimeThreadInterceptor(recorder, parser, handlers, ChimeModule.provideSilentHandlerMap()),
          new ChimeNotificationCustomizer(recorder, parser, handlers),
          new ChimeNotificationEventHandler(recorder, parser, handlers));
    });
    /**
     * Scoped. Getting it for the first time builds the push client. It is reached from the RPC
     * token hook, the notification service injector and chimeApiWrapper().
     */
    final Factory<ChimeApiWrapper> chimeApiWrapperProvider =
        DoubleCheck.provider(() -> new ChimeApiWrapper(chimePushClientProvider.get()));

    // What the receivers use.
    // Raw: the IPC client class is package-private; it is bound as InAppApiClient (IpcModule).
    final Factory inAppApiClientProvider =
        DoubleCheck.provider(new IpcModule_ProvideInAppApiIpcClientFactory(appProcessProvider,
            contextProvider, lifecycleEventsRecorderProvider,
            new IpcModule_ProvideInAppProcessApiComponentFactory(appProcessProvider, contextProvider)));
    /**
     * Scoped. All eleven dependencies are resolved when it is first built, so it keeps one
     * notification helper and one clock from then on.
     */
    final Factory<IdleModeManager> idleModeManagerProvider =
        DoubleCheck.provider(() -> new IdleModeManager(contextProvider.get(), networkManagerProvider.get(),
            meteringStateManagerProvider.get(), keyguardManagerProvider.get(),
            powerManagerAssistantProvider.get(), meteringStateNotificationHelperProvider.get(),
            clockProvider.get(), idleServicePrefsProvider.get(), meteringStatsPrefsProvider.get(),
            lifecycleEventsRecorderProvider.get(), logHelperProvider.get()));
    /**
     * A new DeviceStateChangeHandler on each get(), over the scoped NetworkManager and recorder.
     */
    final Factory<DeviceStateChangeHandler> deviceStateChangeHandlerProvider =
        () -> new DeviceStateChangeHandler(networkManagerProvider.get(), lifecycleEventsRecorderProvider.get());

    // The in-app process side (InAppProcessApiService's binder) and its client of the main process
    // (IpcModule); the main process answers it from MainApiInProcessClient (MainProcessApiService).
    final Factory<MainApiClient> mainApiClientProvider =
        DoubleCheck.provider(() -> (MainApiClient) new IpcModule_ProvideMainApiIpcClientFactory(
            appProcessProvider, contextProvider, lifecycleEventsRecorderProvider,
            new IpcModule_ProvideMainProcessApiComponentFactory(appProcessProvider, contextProvider)).get());
    /**
     * Scoped. Its preferences are created as "SensitiveActivityManagerPrefs" for
     * AppProcess.IN_APP, and it talks to the main process through mainApiClientProvider.
     */
    final Factory<SensitiveActivityManager> sensitiveActivityManagerProvider =
        DoubleCheck.provider(() -> new SensitiveActivityManager(mainApiClientProvider.get(),
            sharedPreferencesFactoryProvider.get().create("SensitiveActivityManagerPrefs", AppProcess.IN_APP),
            logHelperProvider.get()));
    /**
     * Scoped, over preferences named "SensitiveAppStateManagerPrefs" for AppProcess.IN_APP.
     */
    final Factory<SensitiveAppStateManager> sensitiveAppStateManagerProvider =
        DoubleCheck.provider(() -> new SensitiveAppStateManager(
            sharedPreferencesFactoryProvider.get().create("SensitiveAppStateManagerPrefs", AppProcess.IN_APP)));
    /**
     * Scoped: the in-app service injector always passes the same BatteryThrottler.
     */
    final Factory<BatteryThrottler> batteryThrottlerProvider = DoubleCheck.provider(() -> new BatteryThrottler());
    /**
     * Scoped, so the AppCaptureStatusManager, DebugManager, in-app event logger and cache monitor
     * built here are made once and kept. provideInAppCacheMonitor is called here a second time,
     * apart from the call inside inAppStorageProvider. The sequence id preferences are created for
     * AppProcess.MAIN.
     */
    final Factory<MainApiInProcessClient> mainApiInProcessClientProvider =
        DoubleCheck.provider(() -> new MainApiInProcessClient(meteringStateManagerProvider.get(),
            mobileFeatureManagerProvider.get(),
            new SequenceIdGenerator(sharedPreferencesFactoryProvider.get().create("SequenceIdPrefs", AppProcess.MAIN)),
            appCaptureStatusManager(),
            new DebugManager(sharedPreferencesFactoryProvider.get(), new SystemAccessibilityManagerWrapper(
                contextProvider.get(),
                new InAppModule_ProvidesMeteringAccessibilityServiceComponentFactory(contextProvider).get()),
                clockProvider.get()),
            this.storageModule.provideInAppEventLogger(inAppStorageProvider.get(), networkManagerProvider.get(),
                networkConfigurationProvider.get()),
            this.storageModule.provideInAppCacheMonitor(contextProvider.get(),
                sharedPreferencesFactoryProvider.get(), lifecycleEventsRecorderProvider.get(),
                clockProvider.get(), notificationWrapperProvider.get(), meteringStateManagerProvider.get()),
            persistedPrimesConfigProvider.get()));

    // The Flutter pages' channel factories.
    final Factory<Executor> uiExecutorProvider =
        DoubleCheck.provider(new CommonModule_ProvideMainThreadExecutorFactory());
    /**
     * Unscoped: every get() calls the module's provideWebViewUrlPrefs again.
     */
    final Factory<SharedPreferences> webViewUrlPrefsProvider = () ->
        WebModule.INSTANCE.provideWebViewUrlPrefs(sharedPreferencesFactoryProvider.get(), contextProvider.get());
    /**
     * Unscoped: every get() asks the module for the component again.
     */
    final Factory<ComponentName> authWebViewComponentProvider = () ->
        WebModule.INSTANCE.provideAuthWebViewActivityComponent(contextProvider.get());
    /**
     * An unwrapped factory, so each get() builds a new DeviceHeaderBuilder. The user agent
     * container and version name factories are created inline for it.
     */
    final Factory<DeviceHeaderBuilder> deviceHeaderBuilderProvider =
        new DeviceHeaderBuilder_Factory(new UserAgentContainer_Factory(contextProvider),
            contextProvider, new CommonModule_ProvideAppVersionNameFactory(contextProvider),
            resourcesProvider, installationProvider);
    /**
     * A new MeteringStatsManager on each get(), over the shared preferences and feature manager.
     */
    final Factory<MeteringStatsManager> meteringStatsManagerProvider =
        () -> new MeteringStatsManager(meteringStatsPrefsProvider.get(), mobileFeatureManagerProvider.get());
    /**
     * The root URL, API key and reward URL are fixed values from ReleaseModule. The reward URL is
     * derived from the reward service name.
     */
    final Factory<ServerInfoPlatformChannel.Factory> serverInfoFactoryProvider =
        () -> new ServerInfoPlatformChannel.Factory(ReleaseModule.provideOnePlatformRootUrl(),
            ReleaseModule.provideApiKey(), ReleaseModule.provideOnePlatformRewardUrl(
                OnlineInsightsApplicationModule.provideRewardServiceName()),
            backgroundExecutorProvider.get(), uiExecutorProvider.get());
    /**
     * A new channel factory on each get(). The activation, household, metering state and account
     * instances inside it are the shared scoped ones.
     */
    final Factory<MeteringStatePlatformChannel.Factory> meteringStateFactoryProvider =
        () -> new MeteringStatePlatformChannel.Factory(activationManagerProvider.get(),
            authWebViewComponentProvider.get(), householdManagerProvider.get(),
            meteringStateManagerProvider.get(), new GoogleSigninUrlWrapperImpl(contextProvider.get()),
            googleAccountWrapperProvider.get(), webViewUrlPrefsProvider.get(),
            OnlineInsightsApplicationModule.provideResetFirebasePasswordUrl(),
            backgroundExecutorProvider.get(), uiExecutorProvider.get());
    /**
     * The first two component arguments both come from mainActivityComponentProvider. The
     * DeactivatedNavigationGate built here is separate from the one SideNavDrawerFragment gets,
     * although it is made from the same inputs.
     */
    final Factory<NavigationPlatformChannel.Factory> navigationFactoryProvider =
        () -> new NavigationPlatformChannel.Factory(mainActivityComponentProvider.get(),
            mainActivityComponentProvider.get(), authWebViewComponentProvider.get(),
            CommonModule.provideFlutterTvMeterRemoteActivityComponent(contextProvider.get()),
            CommonModule.provideFlutterCtvDeviceDiscoveryActivityComponent(contextProvider.get()),
            new DeactivatedNavigationGate(
                CommonModule.provideAppLevelPrivacyControlsActivityComponent(contextProvider.get()),
                authWebViewComponentProvider.get(),
                FlutterModule.provideFeatureDeactivationActivityComponent(contextProvider.get()),
                meteringStateManagerProvider.get(), webViewUrlPrefsProvider.get()),
            webViewUrlPrefsProvider.get(), backgroundExecutorProvider.get(), uiExecutorProvider.get());
    /**
     * A new factory on each get(), all sharing the one recorder and both executors.
     */
    final Factory<LifecycleEventPlatformChannel.Factory> lifecycleEventFactoryProvider =
        () -> new LifecycleEventPlatformChannel.Factory(lifecycleEventsRecorderProvider.get(),
            backgroundExecutorProvider.get(), uiExecutorProvider.get());
    /**
     * A new factory on each get(), over the shared feature manager.
     */
    final Factory<FeaturePlatformChannel.Factory> featureFactoryProvider =
        () -> new FeaturePlatformChannel.Factory(mobileFeatureManagerProvider.get(),
            backgroundExecutorProvider.get(), uiExecutorProvider.get());
    /**
     * A new factory on each get(), with a new sign-in URL wrapper each time.
     */
    final Factory<HelpCenterPlatformChannel.Factory> helpCenterFactoryProvider =
        () -> new HelpCenterPlatformChannel.Factory(meteringStateManagerProvider.get(),
            new GoogleSigninUrlWrapperImpl(contextProvider.get()), googleAccountWrapperProvider.get(),
            backgroundExecutorProvider.get(), uiExecutorProvider.get());

    /** The app usage plugin, made once (it is component scoped). */
    synchronized Factory<MeteringPlugin> appUsagePluginProvider() {
      // The method is synchronized on the component. Two threads building plugin lists at the same
      // time therefore still create a single DoubleCheck provider, and so a single app usage
      // plugin.
      if (appUsagePlugin == null) {
        // The QueryEventsWrapper is made inside a lambda, so it is built only when the module
        // factory asks for it.
        appUsagePlugin = DoubleCheck.provider(new CommonModule_ProvideAppUsagePluginFactory(
            sharedPreferencesFactoryProvider, appProcessProvider,
            new ReleaseModule_ProvideActivityManagerFactory(contextProvider), contextProvider,
            logHelperProvider, meteringStateManagerProvider, lifecycleEventsRecorderProvider,
            () -> Optional2.of(new QueryEventsWrapper(contextProvider.get())), mobileFeatureManagerProvider));
      }
      return appUsagePlugin;
    }


    /**
     * The field initializers have already run when this body executes. Only the module references
     * are stored, and nothing is built until a provider's get() is called.
     */
    SingletonCImpl(
        ApplicationContextModule applicationContextModule,
        AuthModule authModule,
        StorageModule storageModule) {
      this.applicationContextModule = applicationContextModule;
      this.authModule = authModule;
      this.storageModule = storageModule;
    }

    // ---- entry points ----

    /** The application has no injected fields; its base reads the entry point instead. */
    @Override
    public void inject() {}

    @Override
    public String getBuildType() {
      // Unscoped: each call asks ReleaseModule's factory again.
      return buildTypeProvider.get();
    }

    @Override
    public ListeningExecutorService getExecutorService() {
      return backgroundExecutorProvider.get();
    }

    @Override
    public Context getContext() {
      return contextProvider.get();
    }

    @Override
    public SharedPreferencesFactory getSharedPreferencesFactory() {
      return sharedPreferencesFactoryProvider.get();
    }

    @Override
    public PrimesWrapper getPrimesWrapper() {
      // A new wrapper on each call, still over the one scoped PrimesStarter.
      return primesWrapperProvider.get();
    }

    @Override
    public Handler getHandler() {
      return broadcastReceiverHandlerProvider.get();
    }

    @Override
    public AppProcess getAppProcess() {
      return appProcessProvider.get();
    }

    @Override
    public NotificationManager getNotificationManager() {
      return notificationManagerProvider.get();
    }

    @Override
    public MeteringStateNotificationHelper getMeteringStateNotificationHelper() {
      return meteringStateNotificationHelperProvider.get();
    }

    @Override
    public TimeChangeTracker getTimeChangeTracker() {
      // A new TimeChangeTracker on each call.
      return timeChangeTrackerProvider.get();
    }

    @Override
    public ConnectivityManager getConnectivityManager() {
      return connectivityManagerProvider.get();
    }

    @Override
    public MeteringStateNotificationUtils getNotificationUtils() {
      return meteringStateNotificationUtilsProvider.get();
    }

    @Override
    public NotificationWrapper getNotificationWrapper() {
      // A new NotificationWrapper on each call.
      return notificationWrapperProvider.get();
    }

    @Override
    public UserProfileStateManager getUserProfileStateManager() {
      return userProfileStateManagerProvider.get();
    }

    @Override
    public LifecycleEventsRecorder getLifecycleEventsRecorder() {
      return lifecycleEventsRecorderProvider.get();
    }

    @Override
    public PauseManager getPauseManager() {
      return pauseManagerProvider.get();
    }

    @Override
    public NetworkManager getNetworkManager() {
      return networkManagerProvider.get();
    }

    @Override
    public Iterable<MeteringPlugin> getMeteringPlugins() {
      // A new plugin list on each call, sharing only the app usage plugin.
      return meteringPluginsProvider.get();
    }

    @Override
    public MeteringStateManager getMeteringStateManager() {
      return meteringStateManagerProvider.get();
    }

    @Override
    public EventLogger<MobileClient.DataItem, MobileClient.DataItem.Builder> getMeteringEventLogger() {
      return meteringEventLoggerProvider.get();
    }

    @Override
    public CountDownLatch getCountDownLatch() {
      return meteringServiceTestCountDownLatchProvider.get();
    }

    @Override
    public InAppApiClient getInAppApiClient() {
      // The cast is needed because inAppApiClientProvider is a raw Factory.
      return (InAppApiClient) inAppApiClientProvider.get();
    }

    @Override
    public PollingScheduleManager getPollingScheduleManager() {
      // A new PollingScheduleManager on each call.
      return pollingScheduleManagerProvider.get();
    }

    @Override
    public DeviceStateChangeHandler getDeviceStateChangeHandler() {
      return deviceStateChangeHandlerProvider.get();
    }

    @Override
    public IdleModeManager getIdleModeManager() {
      return idleModeManagerProvider.get();
    }

    @Override
    public void inject(NotificationScheduledReceiver receiver) {
      // The fields are set at the moment of the call. The activation manager and recorder are
      // scoped, but the notification wrapper is new.
      receiver.logHelper = logHelperProvider.get();
      receiver.notificationWrapper = notificationWrapperProvider.get();
      receiver.activationManager = activationManagerProvider.get();
      receiver.lifecycleEvents = lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void inject(MeteringStateWidgetProvider provider) {
      // Both component fields receive the main activity's component, because
      // mainActivityComponentProvider is the only source used.
      provider.activationManager = activationManagerProvider.get();
      provider.activationActivityComponent = mainActivityComponentProvider.get();
      provider.mainActivityComponent = mainActivityComponentProvider.get();
      provider.lifecycleEventsRecorder = lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void injectReceiver(SimpleLoginRequiredReceiver receiver) {
      // Only the recorder and the work manager are injected into this receiver.
      receiver.recorder = lifecycleEventsRecorderProvider.get();
      receiver.simpleLoginWorkManager = simpleLoginWorkManagerProvider.get();
    }

    // CheckMeterableTask.CheckMeterableSingletonEntryPoint
    @Override
    public NetworkManager networkManager() {
      // Returns the same scoped instance as getNetworkManager().
      return networkManagerProvider.get();
    }

    @Override
    public MeteringStateManager meteringStateManager() {
      return meteringStateManagerProvider.get();
    }

    @Override
    public InAppApiClient inAppApiClient() {
      // Returns the same IPC client as getInAppApiClient(), cast from the raw provider.
      return (InAppApiClient) inAppApiClientProvider.get();
    }

    @Override
    public MobileFeatureManager mobileFeatureManager() {
      return mobileFeatureManagerProvider.get();
    }

    @Override
    public PrimesManager primesManager() {
      return primesManagerProvider.get();
    }

    @Override
    public PersistedPrimesConfigImpl persistedPrimesConfig() {
      // Returns the local implementation directly, not the process-dependent
      // persistedPrimesConfigProvider.
      return persistedPrimesConfigImplProvider.get();
    }

    @Override
    public GrpcManager grpcManager() {
      // Returns the scoped manager that carries the push token hook, the same instance as
      // getGrpcManager().
      return grpcManagerProvider.get();
    }

    @Override
    public HouseholdManager householdManager() {
      return householdManagerProvider.get();
    }

    @Override
    public ActivationManager activationManager() {
      return activationManagerProvider.get();
    }

    @Override
    public SimpleLoginManager simpleLoginManager() {
      return simpleLoginManagerProvider.get();
    }

    @Override
    public ConnectivityManager connectivityManager() {
      return connectivityManagerProvider.get();
    }

    @Override
    public NotificationWrapper notificationWrapper() {
      return notificationWrapperProvider.get();
    }

    @Override
    public ChimeApiWrapper chimeApiWrapper() {
      // The first call anywhere builds the push client through chimePushClientProvider.
      return chimeApiWrapperProvider.get();
    }

    @Override
    public DeviceHeaderBuilder deviceHeaderBuilder() {
      return deviceHeaderBuilderProvider.get();
    }

    @Override
    public LogHelper logHelper() {
      return logHelperProvider.get();
    }

    @Override
    public LifecycleEventsRecorder lifecycleEventsRecorder() {
      return lifecycleEventsRecorderProvider.get();
    }

    @Override
    public MeteringStateNotificationHelper meteringStateNotificationHelper() {
      return meteringStateNotificationHelperProvider.get();
    }

    @Override
    public Iterable meteringPlugins() {
      // Raw Iterable; each call returns a new plugin list.
      return meteringPluginsProvider.get();
    }

    @Override
    public Intent returnToMainIntent() {
      return returnToMainIntentProvider.get();
    }

    @Override
    public ComponentName signInFlowActivityComponent() {
      // Each call builds a new factory over the context and returns its result.
      return new FlutterModule_ProvideSignInFlowActivityComponentFactory(contextProvider).get();
    }

    @Override
    public NetworkConfiguration networkConfiguration() {
      return networkConfigurationProvider.get();
    }

    @Override
    public SharedPreferences meteringStatsPrefs() {
      return meteringStatsPrefsProvider.get();
    }

    @Override
    public SharedPreferences webViewUrlPrefs() {
      return webViewUrlPrefsProvider.get();
    }

    @Override
    public PollingScheduleManager pollingScheduleManager() {
      return pollingScheduleManagerProvider.get();
    }

    @Override
    public PauseManager pauseManager() {
      return pauseManagerProvider.get();
    }

    // NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint
    @Override
    public DataItemLogRequestCreator getDataItemLogRequestCreator() {
      // A new DataItemLogRequestCreator on each call, each over a new DeviceHeaderBuilder from the
      // unscoped factory.
      return new DataItemLogRequestCreator(deviceHeaderBuilderProvider.get());
    }

    @Override
    public DataStorage getDataStorage() {
      // Raw DataStorage over the scoped combined store.
      return dataStorageProvider.get();
    }

    @Override
    public GoogleAccountWrapper getGoogleAccountWrapper() {
      return googleAccountWrapperProvider.get();
    }

    @Override
    public GrpcManager getGrpcManager() {
      return grpcManagerProvider.get();
    }

    @Override
    public LogHelper getLogHelper() {
      return logHelperProvider.get();
    }

    @Override
    public NetworkConfiguration getNetworkConfiguration() {
      return networkConfigurationProvider.get();
    }

    @Override
    public NetworkDiagnosticRecorder getNetworkDiagnosticRecorder() {
      return networkDiagnosticRecorderProvider.get();
    }

    @Override
    public PowerManagerAssistant getPowerManagerAssistant() {
      return powerManagerAssistantProvider.get();
    }

    @Override
    public NetworkRpcTask.TaskStatus getTaskStatus() {
      // Returns the scoped TaskStatus, a different instance from the ones NetworkManager makes
      // with its own lambda.
      return taskStatusProvider.get();
    }

    // RefreshAppCaptureStatusTask.RefreshAppCaptureStatusSingletonEntryPoint
    @Override
    public AppCaptureStatusManager appCaptureStatusManager() {
      // Builds a new AppCaptureStatusManager on each call, over preferences from the module
      // factory. A caller that needs one manager for both the channel and the fetcher passes the
      // same instance to both, as the AppLevelPrivacyControlsActivity injector does.
      return new AppCaptureStatusManager(
          new CommonModule_ProvideAppCaptureStatusManagerPrefsFactory(sharedPreferencesFactoryProvider).get(),
          meteringStatsManagerProvider.get());
    }

    @Override
    public AppCaptureStatusFetcher appCaptureStatusFetcher() {
      // The appCaptureStatusManager() call here makes another manager, separate from any the
      // caller got from the entry point above.
      return new AppCaptureStatusFetcher(appCaptureStatusManager(), deviceHeaderBuilderProvider.get(),
          grpcManagerProvider.get(), primesManagerProvider.get());
    }

    // SimpleLoginTask.SimpleLoginTaskEntryPoint
    @Override
    public SimpleLoginUtils simpleLoginUtils() {
      // A new SimpleLoginUtils on each call. It gets a new router id synchronizer, Wi-Fi manager
      // and user manager wrapper, while the login manager, connectivity manager and recorder are
      // the shared ones.
      return new SimpleLoginUtils(meteringStateManagerProvider.get(), simpleLoginManagerProvider.get(),
          routerIdSynchronizerProvider.get(), CommonModule.provideBooleanHttpCallRunnerFactory(),
          CommonModule.provideRouterJsonInfoHttpCallRunnerFactory(), logHelperProvider.get(),
          lifecycleEventsRecorderProvider.get(), RouterInfoParser_Factory.InstanceHolder.INSTANCE.get(),
          new CommonModule_ProvideWifiManagerFactory(contextProvider).get(),
          new CommonModule_ProvideUserManagerWrapperFactory(contextProvider).get(),
          installationProvider.get(),
          connectivityManagerProvider.get(), simpleLoginWorkManagerProvider.get(), contextProvider.get());
    }

    // ---- levels ----

    @Override
    public ServiceComponentManager.ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call; the service is supplied through service() before
      // build().
      return new ServiceCBuilder(this);
    }

    @Override
    public ActivityComponentManager.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component gets a new ActivityRetainedCImpl, so nothing retained is shared
      // between activities built through here.
      return new ActivityCBuilder(this, new ActivityRetainedCImpl(this));
    }
  }

  static final class ServiceCBuilder implements ServiceComponentManager.ServiceComponentBuilder {
    private final SingletonCImpl singletonC;
    private Service service;

    ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceCImpl build() {
      // build() passes the service as last set; if service() was never called, the value is null.
      return new ServiceCImpl(singletonC, service);
    }
  }

  /** One per service instance; services' *_GeneratedInjector interfaces go here. */
  static final class ServiceCImpl
      implements GeneratedComponent,
          MeteringStateTileService_GeneratedInjector,
          MeteringStateWidgetService_GeneratedInjector,
          ChimeNotificationService_GeneratedInjector,
          SimpleLoginService_GeneratedInjector,
          InAppProcessApiService_GeneratedInjector,
          MainProcessApiService_GeneratedInjector {
    final SingletonCImpl singletonC;
    final Service service;

    ServiceCImpl(SingletonCImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }

    @Override
    public void inject(MeteringStateTileService tileService) {
      // The tile only needs the scoped metering state manager.
      tileService.meteringStateManager = singletonC.meteringStateManagerProvider.get();
    }

    @Override
    public void injectService(ChimeNotificationService chimeService) {
      // Each service injection makes a new ChimeLifecycleEventsRecorder over the shared
      // LifecycleEventsRecorder, so its entries go to the same store as the push client's
      // recorder.
      chimeService.recorder =
          new ChimeLifecycleEventsRecorder(singletonC.lifecycleEventsRecorderProvider.get());
      // Getting the wrapper builds the push client if nothing has built it yet.
      chimeService.chimeApiWrapper = singletonC.chimeApiWrapperProvider.get();
      chimeService.logHelper = singletonC.logHelperProvider.get();
    }

    @Override
    public void inject(MeteringStateWidgetService widgetService) {
      widgetService.activationManager = singletonC.activationManagerProvider.get();
      widgetService.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      widgetService.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void injectService(SimpleLoginService simpleLoginService) {
      // A new SimpleLoginUtils is made per service injection.
      simpleLoginService.simpleLoginUtils = singletonC.simpleLoginUtils();
      simpleLoginService.eventRecorder = singletonC.lifecycleEventsRecorderProvider.get();
      simpleLoginService.build = singletonC.buildTypeProvider.get();
      simpleLoginService.simpleLoginWorkManager = singletonC.simpleLoginWorkManagerProvider.get();
      simpleLoginService.notificationWrapper = singletonC.notificationWrapperProvider.get();
    }

    @Override
    public void injectInAppProcessApiService(InAppProcessApiService inAppService) {
      // No InAppActivationService implementation is built into the app.
      inAppService.impl = new InAppProcessApiService.InAppProcessApiImpl(
          singletonC.lifecycleEventsRecorderProvider.get(), singletonC.sensitiveActivityManagerProvider.get(),
          singletonC.sensitiveAppStateManagerProvider.get(), Collections.emptySet(),
          singletonC.batteryThrottlerProvider.get());
      // The same scoped LogHelper as everywhere else.
      inAppService.logHelper = singletonC.logHelperProvider.get();
    }

    @Override
    public void injectService(MainProcessApiService mainService) {
      // The service serves the scoped MainApiInProcessClient, so every binding of this service
      // shares one in-process client.
      mainService.impl = new MainProcessApiService.MainApiImpl(singletonC.mainApiInProcessClientProvider.get());
    }
  }

  /**
   * Lives as long as the activity component built from it; activity-retained bindings would go
   * here.
   */
  static final class ActivityRetainedCImpl implements GeneratedComponent {
    final SingletonCImpl singletonC;

    ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }
  }

  static final class ActivityCBuilder implements ActivityComponentManager.ActivityComponentBuilder {
    private final SingletonCImpl singletonC;
    private final ActivityRetainedCImpl activityRetainedC;
    private Activity activity;

    ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // build() passes the activity as last set; if activity() was never called, the value is
      // null.
      return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * One per activity instance. Activities' *_GeneratedInjector interfaces are added to the
   * implements list, with their inject methods in the "activity injectors" section.
   */
  static final class ActivityCImpl
      implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ActivationsActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
          AuthenticatedWebViewActivity_GeneratedInjector, SignInFlowActivity_GeneratedInjector,
          EmailAuthActivity_GeneratedInjector,
          Gaia1pAuthActivity_GeneratedInjector, AccountSwitchActivity_GeneratedInjector,
          FlutterMainActivity_GeneratedInjector, MobileFirstPanelAboutActivity_GeneratedInjector,
          MobileFirstPanelHelpActivity_GeneratedInjector,
          MobileFirstPanelFeatureDeactivationActivity_GeneratedInjector,
          AppLevelPrivacyControlsActivity_GeneratedInjector,
          FlutterCtvDeviceDiscoveryActivity_GeneratedInjector,
          FlutterTvMeterRemoteActivity_GeneratedInjector,
          PeriodicAccessibilityEventActivity_GeneratedInjector, DebugActivity_GeneratedInjector,
          InAppDataReportActivity_GeneratedInjector {
    final SingletonCImpl singletonC;
    final ActivityRetainedCImpl activityRetainedC;
    final Activity activity;

    ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    // ---- activity injectors ----

    @Override
    public void inject(ActivationsActivity activationsActivity) {
      // Every field is filled from scoped singleton bindings, except the build type and the
      // return-to-main intent, which are resolved anew.
      activationsActivity.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
      activationsActivity.actManager = singletonC.activationManagerProvider.get();
      activationsActivity.build = singletonC.buildTypeProvider.get();
      activationsActivity.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      activationsActivity.returnToMain = singletonC.returnToMainIntentProvider.get();
    }

    @Override
    public void injectActivity(WebViewActivity webViewActivity) {
      webViewActivity.actManager = singletonC.activationManagerProvider.get();
      webViewActivity.lifecycleRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void injectSignInFlowActivity(SignInFlowActivity signInFlowActivity) {
      // Both auth component factories are built from the component's AuthModule, which is the
      // default one unless the Builder was given another.
      signInFlowActivity.emailAuthComponent = new AuthModule_ProvideEmailAuthComponentFactory(
          singletonC.authModule, singletonC.contextProvider).get();
      signInFlowActivity.context = singletonC.contextProvider.get();
      signInFlowActivity.gaia1pAuthComponent = new AuthModule_ProvideGaia1pAuthComponentFactory(
          singletonC.authModule, singletonC.contextProvider).get();
      signInFlowActivity.logHelper = singletonC.logHelperProvider.get();
      signInFlowActivity.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      signInFlowActivity.firebaseAnalytics = singletonC.firebaseAnalyticsWrapperProvider.get();
      signInFlowActivity.grpcManager = singletonC.grpcManagerProvider.get();
      signInFlowActivity.build = singletonC.buildTypeProvider.get();
      signInFlowActivity.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void inject(EmailAuthActivity emailAuthActivity) {
      emailAuthActivity.firebaseAnalytics = singletonC.firebaseAnalyticsWrapperProvider.get();
      emailAuthActivity.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      emailAuthActivity.firebaseAuthWrapper = singletonC.firebaseAuthWrapperProvider.get();
      emailAuthActivity.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void injectActivity(Gaia1pAuthActivity gaia1pAuthActivity) {
      gaia1pAuthActivity.credentials = singletonC.googleAccountWrapperProvider.get();
      gaia1pAuthActivity.meteringState = singletonC.meteringStateManagerProvider.get();
      // A new GooglePlayUtil per activity, over the context and the minimum version from the
      // module factory.
      gaia1pAuthActivity.playUtil = new Gaia1pAuthActivity.GooglePlayUtil(
          singletonC.contextProvider.get(), new CommonModule_ProvideMinGmsCoreVersionFactory().get());
      gaia1pAuthActivity.context = singletonC.contextProvider.get();
      gaia1pAuthActivity.lifecycleRecorder = singletonC.lifecycleEventsRecorderProvider.get();
      gaia1pAuthActivity.logHelper = singletonC.logHelperProvider.get();
      gaia1pAuthActivity.firebaseAnalytics = singletonC.firebaseAnalyticsWrapperProvider.get();
    }

    @Override
    public void injectAccountSwitchActivity(AccountSwitchActivity accountSwitchActivity) {
      accountSwitchActivity.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    @Override
    public void inject(AuthenticatedWebViewActivity authenticatedWebViewActivity) {
      authenticatedWebViewActivity.webLoginHelper = singletonC.webLoginHelperProvider.get();
    }

    @Override
    public void inject(FlutterMainActivity activity) {
      // The server info, metering state and navigation factories come from the singleton's
      // unscoped providers. The notification and household factories below are built inline, and
      // all five are new for each injection.
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
      activity.meteringStateFactory = singletonC.meteringStateFactoryProvider.get();
      activity.navigationFactory = singletonC.navigationFactoryProvider.get();
      // The required features for metering control come from OnlineInsightsApplicationModule, with
      // the shared activation and metering state managers.
      activity.notificationFactory = new NotificationPlatformChannel.Factory(
          OnlineInsightsApplicationModule.provideRequiredFeaturesForMeteringControl(),
          singletonC.activationManagerProvider.get(), singletonC.meteringStateManagerProvider.get(),
          singletonC.backgroundExecutorProvider.get(), singletonC.uiExecutorProvider.get());
      activity.householdFactory = new HouseholdPlatformChannel.Factory(
          singletonC.householdManagerProvider.get(), singletonC.backgroundExecutorProvider.get(),
          singletonC.uiExecutorProvider.get());
    }

    @Override
    public void inject(MobileFirstPanelAboutActivity activity) {
      activity.lifecycleEventListenerFactory = singletonC.lifecycleEventFactoryProvider.get();
      activity.meteringStateFactory = singletonC.meteringStateFactoryProvider.get();
      activity.navigationFactory = singletonC.navigationFactoryProvider.get();
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
    }

    @Override
    public void injectMobileFirstPanelHelpActivity(MobileFirstPanelHelpActivity activity) {
      activity.meteringStateFactory = singletonC.meteringStateFactoryProvider.get();
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
      activity.helpCenterFactory = singletonC.helpCenterFactoryProvider.get();
      activity.navigationFactory = singletonC.navigationFactoryProvider.get();
      activity.featureFactory = singletonC.featureFactoryProvider.get();
    }

    @Override
    public void inject(MobileFirstPanelFeatureDeactivationActivity activity) {
      activity.meteringStateFactory = singletonC.meteringStateFactoryProvider.get();
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
    }

    @Override
    public void inject(AppLevelPrivacyControlsActivity activity) {
      // One AppCaptureStatusManager is made and passed both to the channel factory and to its
      // AppCaptureStatusFetcher, so they share it. Calling appCaptureStatusFetcher() here would
      // create a second manager.
      AppCaptureStatusManager captureStatusManager = singletonC.appCaptureStatusManager();
      activity.installedAppsFactory = new InstalledAppsPlatformChannel.Factory(
          singletonC.contextProvider.get().getPackageManager(), captureStatusManager,
          new AppCaptureStatusFetcher(captureStatusManager, singletonC.deviceHeaderBuilderProvider.get(),
              singletonC.grpcManagerProvider.get(), singletonC.primesManagerProvider.get()),
          singletonC.backgroundExecutorProvider.get(), singletonC.uiExecutorProvider.get(),
          singletonC.lifecycleEventsRecorderProvider.get(), singletonC.meteringStatsManagerProvider.get());
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
      activity.helpCenterFactory = singletonC.helpCenterFactoryProvider.get();
      activity.lifecycleEventListenerFactory = singletonC.lifecycleEventFactoryProvider.get();
      activity.featureFactory = singletonC.featureFactoryProvider.get();
    }

    @Override
    public void inject(FlutterCtvDeviceDiscoveryActivity activity) {
      // The discovery client factory receives providers. Only its result, a new one per injection,
      // goes into the channel factory.
      activity.ctvDeviceDiscoveryFactory = new CtvDeviceDiscoveryPlatformChannel.Factory(
          new CommonModule_ProvideCtvDeviceDiscoveryClientFactory(singletonC.contextProvider,
              singletonC.meteringStateManagerProvider, singletonC.lifecycleEventsRecorderProvider,
              singletonC.backgroundExecutorProvider).get(),
          singletonC.meteringStateManagerProvider.get(), singletonC.backgroundExecutorProvider.get(),
          singletonC.uiExecutorProvider.get());
      activity.lifecycleEventPlatformChannelFactory = singletonC.lifecycleEventFactoryProvider.get();
      // A new Primes channel factory per injection, over the scoped PrimesManager.
      activity.primesPlatformChannelFactory = new PrimesPlatformChannel.Factory(
          singletonC.primesManagerProvider.get(), singletonC.backgroundExecutorProvider.get(),
          singletonC.uiExecutorProvider.get());
      activity.serverInfoPlatformChannelFactory = singletonC.serverInfoFactoryProvider.get();
      // The user auth factory needs only the two executors.
      activity.userAuthFactory = new UserAuthPlatformChannel.Factory(
          singletonC.backgroundExecutorProvider.get(), singletonC.uiExecutorProvider.get());
    }

    @Override
    public void inject(FlutterTvMeterRemoteActivity activity) {
      activity.serverInfoFactory = singletonC.serverInfoFactoryProvider.get();
      activity.helpCenterFactory = singletonC.helpCenterFactoryProvider.get();
    }

    @Override
    public void inject(DebugActivity activity) {
      activity.build = singletonC.buildTypeProvider.get();
      activity.mobileFeatureManager = singletonC.mobileFeatureManagerProvider.get();
      activity.networkManager = singletonC.networkManagerProvider.get();
      activity.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      // dataItemStorage is the PersistenceCache itself and accStorage is the in-app storage, the
      // same scoped instances that dataStorageProvider combines.
      activity.dataItemStorage = singletonC.persistenceCacheProvider.get();
      activity.accStorage = singletonC.inAppStorageProvider.get();
      // Equivalent to installationProvider, but built here as a new factory.
      activity.installation = new Installation_Factory(
          singletonC.sharedPreferencesFactoryProvider, singletonC.contextProvider).get();
      // A handler thread from the module factory, new for each injection.
      activity.updateThread = new CommonModule_ProvideHandlerThreadFactory().get();
    }

    @Override
    public void inject(InAppDataReportActivity activity) {
      // The same scoped in-app storage that DebugActivity reads.
      activity.accStorage = singletonC.inAppStorageProvider.get();
    }

    @Override
    public void injectPeriodicAccessibilityEventActivity(PeriodicAccessibilityEventActivity activity) {
      activity.context = singletonC.contextProvider.get();
      // Receives the factory itself rather than a timer, so the activity calls get() whenever it
      // needs one.
      activity.timerProvider = CommonModule_ProvideTimerFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public FragmentComponentManager.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment builder is tied to this activity component and to the singleton.
      return new FragmentCBuilder(singletonC, this);
    }
  }

  static final class FragmentCBuilder implements FragmentComponentManager.FragmentComponentBuilder {
    private final SingletonCImpl singletonC;
    private final ActivityCImpl activityC;
    private Object fragment;

    FragmentCBuilder(SingletonCImpl singletonC, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Object fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentCImpl build() {
      // build() passes the fragment as last set; if fragment() was never called, the value is
      // null.
      return new FragmentCImpl(singletonC, activityC, fragment);
    }
  }

  /** One per fragment instance; fragments' injectors and entry points go here. */
  static final class FragmentCImpl implements GeneratedComponent,
      TopAppBarFragment_GeneratedInjector, AccountSwitchFragment_GeneratedInjector, MenuEntryPoint,
      com.google.android.apps.userpanel.fragments.SideNavDrawerFragment_GeneratedInjector {
    final SingletonCImpl singletonC;
    final ActivityCImpl activityC;
    final Object fragment;

    FragmentCImpl(SingletonCImpl singletonC, ActivityCImpl activityC, Object fragment) {
      this.singletonC = singletonC;
      this.activityC = activityC;
      this.fragment = fragment;
    }

    // ---- fragment injectors ----

    @Override
    public void injectTopAppBarFragment(TopAppBarFragment fragment) {
      // The account menu setup is a singleton, so every top bar shares it. It is assigned first
      // because the next line builds the lifecycle observer from this field.
      fragment.accountMenuManager = singletonC.accountMenuManagerProvider.get();
      // Each fragment gets its own observer over the shared menu setup.
      fragment.accountsModelUpdater = new AccountMenuLifecycleObserver(fragment.accountMenuManager);
      fragment.accountWrapper = singletonC.googleAccountWrapperProvider.get();
      fragment.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      fragment.uiThread = singletonC.uiExecutorProvider.get();
    }

    @Override
    public void injectSideNavDrawerFragment(
        com.google.android.apps.userpanel.fragments.SideNavDrawerFragment fragment) {
      fragment.meteringState = singletonC.meteringStateManagerProvider.get();
      // A new gate per fragment, made from the same inputs as the gate inside
      // navigationFactoryProvider.
      fragment.deactivatedNavigationGate = new DeactivatedNavigationGate(
          CommonModule.provideAppLevelPrivacyControlsActivityComponent(singletonC.contextProvider.get()),
          singletonC.authWebViewComponentProvider.get(),
          FlutterModule.provideFeatureDeactivationActivityComponent(singletonC.contextProvider.get()),
          singletonC.meteringStateManagerProvider.get(), singletonC.webViewUrlPrefsProvider.get());
      fragment.aboutActivityComponent =
          FlutterModule.provideAboutActivityComponent(singletonC.contextProvider.get());
      fragment.debugActivityComponent =
          CommonModule.provideDebugActivityComponent(singletonC.contextProvider.get());
      fragment.accountSwitchActivityComponent =
          new com.google.android.apps.userpanel.config.CommonModule_ProvideAccSwitchActivityComponentFactory(singletonC.contextProvider).get();
      fragment.authWebViewComponent = singletonC.authWebViewComponentProvider.get();
      // An unchecked cast of the module's result.
      fragment.helpActivityComponent =
          (Optional2<ComponentName>) OnlineInsightsApplicationModule.provideHelpActivityComponent();
      fragment.mobileFeatureManager = singletonC.mobileFeatureManagerProvider.get();
      fragment.googleSigninUrlWrapper = new GoogleSigninUrlWrapperImpl(singletonC.contextProvider.get());
      fragment.householdManager = singletonC.householdManagerProvider.get();
      fragment.feedbackClient =
          new com.google.android.apps.userpanel.config.CommonModule_ProvideFeedbackClientFactory(singletonC.contextProvider).get();
      // Passes providers, not instances, with raw casts on the two storage providers. What the
      // module factory's get() reads from them is up to that factory.
      fragment.panelsFeedbackOptions = new com.google.android.apps.userpanel.config.CommonModule_ProvideFeedbackOptionsFactory(
          singletonC.diagnosticInfoRecorderProvider, singletonC.meteringStateManagerProvider,
          singletonC.installationProvider,
          (Factory) singletonC.dataStorageProvider, (Factory) singletonC.inAppStorageProvider).get();
      fragment.googleAccountWrapper = singletonC.googleAccountWrapperProvider.get();
      fragment.logHelper = singletonC.logHelperProvider.get();
      fragment.webViewUrlSharedPrefs = singletonC.webViewUrlPrefsProvider.get();
    }

    @Override
    public void injectAccountSwitchFragment(AccountSwitchFragment fragment) {
      fragment.context = singletonC.contextProvider.get();
      fragment.signInFlowActivityComponent =
          new FlutterModule_ProvideSignInFlowActivityComponentFactory(singletonC.contextProvider).get();
      // A new converter per fragment from its factory.
      fragment.converter = new PanelistNicknameConverter_Factory().get();
      fragment.householdManager = singletonC.householdManagerProvider.get();
      fragment.meteringStateManager = singletonC.meteringStateManagerProvider.get();
      fragment.lifecycleEventsRecorder = singletonC.lifecycleEventsRecorderProvider.get();
    }

    // The account menu's events go nowhere.
    @Override
    public MenuDependencies.EventSink eventSink() {
      return event -> {};
    }
  }

  /** Dagger's provider of a present Optional: each get() wraps what the delegate provides. */
  public static final class PresentGuavaOptionalInstanceProvider<T> implements unnamed.ServiceHandle<Optional2<T>> {
    private final unnamed.Provider<T> delegate;

    /**
     * The delegate is stored as given. Nothing is resolved until get() is called.
     */
    public PresentGuavaOptionalInstanceProvider(unnamed.Provider<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Optional2<T> get() {
      // Nothing is cached here. Every get() calls the delegate again and wraps its result, so the
      // delegate's scope decides whether the same instance comes back.
      return Optional2.of(this.delegate.get());
    }
  }
}
