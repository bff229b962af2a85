/*
 * Builds the app's Dagger object graph for the shared services: executors, system services,
 * preference files, network and discovery clients, metering plugins and component names. Most
 * preference-backed objects get their SharedPreferences from SharedPreferencesFactory under a
 * fixed file name and an AppProcess tag, so two providers using the same name and process share
 * one file. Objects annotated @ComponentScope are built once per component and reused, while
 * unscoped providers run again on every injection. Several providers depend on each other here,
 * such as NetworkManager on NetworkConfiguration and the rate limiter, and MeteringStateManager
 * feeding discovery, login and plugins. Providers that call
 * checkDependencyCompatibility(AppProcess.MAIN) are meant only for the main process.
 */
package com.google.android.apps.userpanel.config;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.UserManager;
import android.provider.Settings;
import android.util.Pair;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.google.android.apps.userpanel.activations.ActivationModule;
import com.google.android.apps.userpanel.activities.AppLevelPrivacyControlsActivity;
import com.google.android.apps.userpanel.activities.DebugActivity;
import com.google.android.apps.userpanel.activities.FlutterCtvDeviceDiscoveryActivity;
import com.google.android.apps.userpanel.activities.FlutterTvMeterRemoteActivity;
import com.google.android.apps.userpanel.attribution.accountswitcher.AccountSwitchActivity;
import com.google.android.apps.userpanel.auth.AuthModule;
import com.google.android.apps.userpanel.devicediscovery.CtvDeviceDiscoveryClient;
import com.google.android.apps.userpanel.devicediscovery.DeviceDiscoveryClient;
import com.google.android.apps.userpanel.devicediscovery.ctv.CtvDeviceDiscovery;
import com.google.android.apps.userpanel.devicediscovery.serverside.ServerSideDeviceDiscoveryClient;
import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsStandardRecorder;
import com.google.android.apps.userpanel.diagnostic.NetworkDiagnosticRecorder;
import com.google.android.apps.userpanel.feedback.PanelsFeedbackOptions;
import com.google.android.apps.userpanel.instrumentation.PrimesManager;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStatsManager;
import com.google.android.apps.userpanel.managers.UserManagerWrapper;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.HttpCallRunner;
import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.network.NetworkManagerImpl;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.network.NetworkStatus;
import com.google.android.apps.userpanel.network.SendLoggedDataTaskFactory;
import com.google.android.apps.userpanel.network.UserpanelNetworkInterfaceImpl;
import com.google.android.apps.userpanel.network.WorkManagerWrapper;
import com.google.android.apps.userpanel.notifications.chime.ChimeModule;
import com.google.android.apps.userpanel.plugins.AppUsageStatsPlugin;
import com.google.android.apps.userpanel.plugins.ForegroundTasksMeteringPlugin;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.plugins.QueryEventsWrapper;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.receivers.MeteringServiceReceiver;
import com.google.android.apps.userpanel.services.IdleBroadcastService;
import com.google.android.apps.userpanel.services.MeteringStateWorkManager;
import com.google.android.apps.userpanel.services.NotificationScheduledReceiver;
import com.google.android.apps.userpanel.simplelogin.RouterInfoJson;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManager;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginManagerImpl;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRouterIdSynchronizer;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginWorkManager;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.storage.StorageModule;
import com.google.android.apps.userpanel.util.AdRequestSignalsRetriever;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.SequenceIdGenerator;
import com.google.android.apps.userpanel.util.TableHelper;
import com.google.android.gms.feedback.FeedbackClient;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AdShieldClient;
import unnamed.AdShieldConfig;
import unnamed.AccountList;
import unnamed.ComponentScope;
import unnamed.CtvEligibility;
import unnamed.MessageBuilder;
import unnamed.MoreExecutors;
import unnamed.Optional2;
import unnamed.Preconditions3;
import unnamed.SerializingExecutor;
import unnamed.SmoothRateLimiter;
import unnamed.SessionReport;
import unnamed.TaskExecutors;
import unnamed.TaskRecord;
import androidx.work.WorkManager;

/** Defines module bindings for common Android APIs and components. */
@Module(
    includes = {
      ActivationModule.class,
      AuthModule.class,
      ChimeModule.class,
      GrpcModule.class,
      InAppModule.class,
      PrimesModule.class,
      StorageModule.class
    })
public abstract class CommonModule {


  // Never instantiated: every provider is static and every binding is abstract, so Dagger needs no
  // module instance.
  private CommonModule() {}

  // Services
  @Provides
  @Annotations.BackgroundThread
  @ComponentScope
  static ListeningExecutorService provideBackgroundThreadExecutorService() {
    // A cached pool grows a thread per concurrent task and reuses idle ones, so background work is
    // never queued behind a fixed thread count; the decorator lets callers get ListenableFutures
    // back.
    return MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
  }
  @Provides
  @Annotations.UiThread
  @ComponentScope
  static Executor provideMainThreadExecutor() {
    // Work posted here runs on the Android main thread, so it must stay short.
    return TaskExecutors.MAIN_THREAD_EXECUTOR;
  }
  // ---------------------------------------------------------------------------------------------
  // Service components
  @BindsOptionalOf
  @Annotations.MeteringStateForegroundServiceComponent
  abstract ComponentName optionalMeteringStateForegroundServiceComponent();

  // Like the foreground-service key above, this declares an optional ComponentName that is absent
  // unless another included module binds the same qualified key; consumers must check presence
  // before use.
  @BindsOptionalOf
  @Annotations.MeteringStateWidgetNotifierServiceComponent
  abstract ComponentName optionalMeteringStateWidgetNotifierServiceComponent();

  @BindsOptionalOf
  @Annotations.MeteringStateWidgetProviderComponent
  abstract ComponentName optionalMeteringStateWidgetProviderComponent();

  // Any injection of LifecycleEventsRecorder gets the single scoped
  // LifecycleEventsStandardRecorder, so events from all consumers land in one recorder.
  @Binds
  @ComponentScope
  abstract LifecycleEventsRecorder provideLifecycleEventsRecorder(LifecycleEventsStandardRecorder lifecycleEventsStandardRecorder);

  // ---------------------------------------------------------------------------------------------
  // Network
  @Provides
  @ComponentScope
  static NetworkConfiguration provideNetworkConfiguration(SharedPreferencesFactory sharedPreferencesFactory, LogHelper logHelper , PowerManagerAssistant powerManagerAssistant, ConnectivityManager connectivityManager) {
    // NetworkConfiguration keeps its settings in its own main-process preference file, separate
    // from the NetworkManager file used further down.
    SharedPreferences sharedPrefs =
        sharedPreferencesFactory.create(NETWORK_CONFIG_PREFS, AppProcess.MAIN);
    return new NetworkConfiguration(sharedPrefs, logHelper, powerManagerAssistant, connectivityManager);
  }
  @Provides
  public static HttpCallRunner.Factory<RouterInfoJson> provideRouterJsonInfoHttpCallRunnerFactory() {
    // Unscoped, so each injection gets a new factory; Dagger keys these factories by their full
    // generic type, which is how the several HttpCallRunner.Factory providers stay distinct.
    return new HttpCallRunner.Factory<>();
  }
  @Provides
  static HttpCallRunner.Factory<Pair<CtvEligibility, Optional2<TaskRecord>>> provideCtvDeviceAdInfoHttpCallRunnerFactory() {
    // Supplies the factory for calls whose result pairs an eligibility value with an optional task
    // record; it is the second factory that the CTV discovery client takes.
    return new HttpCallRunner.Factory<>();
  }
  @Provides
  @ComponentScope
  static CtvDeviceDiscoveryClient provideCtvDeviceDiscoveryClient(Context context, Clock clock, HttpCallRunner.Factory<MessageBuilder> factory, HttpCallRunner.Factory<Pair<CtvEligibility, Optional2<TaskRecord>>> factory2, HttpCallRunner.Factory<Boolean> factory3, MeteringStateManager meteringStateManager, NetworkStatus networkStatus, LifecycleEventsRecorder lifecycleEventsRecorder,@Annotations.BackgroundThread ListeningExecutorService  listeningExecutorService,ScheduledExecutorService scheduledExecutorService) {
    // The executor is passed second here, ahead of the clock, unlike the parameter order; the
    // three HTTP factories keep their order. The scheduled executor is unscoped, so this client
    // gets its own two-thread pool.
    return new CtvDeviceDiscovery(context, listeningExecutorService , clock,  factory,  factory2,  factory3,  meteringStateManager, networkStatus, lifecycleEventsRecorder, scheduledExecutorService);
  }
  @Provides
  static HttpCallRunner.Factory<MessageBuilder> provideCtvDeviceDiscoveryResponseHttpCallRunnerFactory() {
    // Used as the first HttpCallRunner factory of the CTV discovery client above.
    return new HttpCallRunner.Factory<>();
  }

  @Provides
  static NetworkStatus provideNetworkStatus() {
    // Takes a snapshot of the interfaces present at injection time; the provider is unscoped, so
    // every injection enumerates again.
    List mInterfaces = new ArrayList<>();
    Enumeration<NetworkInterface> mNetworkInterface;
    try {
      // NetworkInterface.getNetworkInterfaces can return null when the device has no interfaces,
      // which the loop condition treats like an empty enumeration.
      mNetworkInterface = NetworkInterface.getNetworkInterfaces();
      while ((mNetworkInterface != null) && (mNetworkInterface.hasMoreElements())) {
        mInterfaces.add(new UserpanelNetworkInterfaceImpl(mNetworkInterface.nextElement()));
      }
    } catch (Exception e) {
    }
    // Any exception during enumeration is dropped, so NetworkStatus may get a partial or empty
    // list rather than a failure.
    return new NetworkStatus(mInterfaces);
  }
  @Provides
  @Annotations.NetworkDiagnosticTable
  @ComponentScope
  static TableHelper provideNetworkDiagnosticTable(Context context) {
    // The second argument is the current table version; the last argument of each addColumn is the
    // version that column first appears in, so the first eight columns belong to version 1.
    TableHelper tableHelper = new TableHelper("network_diagnostic_table", 2, context);
    tableHelper.addColumn("network_type", TableHelper.ColumnType.STRING, 1);
    tableHelper.addColumn("bytes_submitted", TableHelper.ColumnType.LONG, 1);
    tableHelper.addColumn("storage_size", TableHelper.ColumnType.LONG, 1);
    tableHelper.addColumn("number_items", TableHelper.ColumnType.LONG, 1);
    tableHelper.addColumn("duration_usec", TableHelper.ColumnType.LONG, 1);
    tableHelper.addColumn("event_time_usec", TableHelper.ColumnType.LONG, 1);
    tableHelper.addColumn("connected_to_power", TableHelper.ColumnType.STRING, 1);
    tableHelper.addColumn("tag_field", TableHelper.ColumnType.STRING, 1);
    // Column added in table version 2.
    tableHelper.addColumn("compressed_bytes_submitted", TableHelper.ColumnType.LONG, 2);
    // A new column must be added with a higher version number and the table version raised to
    // match, or existing installs will not see it.
    return tableHelper;
  }
  @Provides
  @ComponentScope
  static NetworkDiagnosticRecorder provideNetworkDiagnostics(@Annotations.NetworkDiagnosticTable TableHelper tableHelper, LogHelper logHelper, LifecycleEventsRecorder lifecycleEventsRecorder, Clock clock) {
    // Writes its rows into the scoped diagnostic table above, timestamped by the injected clock.
    return new NetworkDiagnosticRecorder(tableHelper, logHelper, lifecycleEventsRecorder, clock);
  }
  @Provides
  public static HandlerThread provideHandlerThread() {
    // Returned unstarted and unscoped: each injection gets a fresh thread, and the caller must
    // call start() before asking for its Looper.
    return new HandlerThread("Debug activity update thread");
  }

  // Activity Components
  @Provides
  @Annotations.DebugActivityComponent
  public static ComponentName provideDebugActivityComponent(Context context) {
    // The component names below are explicit references to classes in this package, letting
    // consumers start them without naming the class.
    return new ComponentName(context, DebugActivity.class);
  }
  @Provides
  @Annotations.NetworkRpcTaskPrefs
  @ComponentScope
  static SharedPreferences provideNetworkRpcTaskPrefs(SharedPreferencesFactory sharedPreferencesFactory) {
    // Preference file for network RPC task state, kept in the main process.
    return sharedPreferencesFactory.create(NETWORK_RPC_TASK_PREFS, AppProcess.MAIN);
  }
  @Provides
  @Annotations.FlutterCtvDeviceDiscoveryActivityComponent
  public static ComponentName provideFlutterCtvDeviceDiscoveryActivityComponent(Context context) {
    return new ComponentName(context, FlutterCtvDeviceDiscoveryActivity.class);
  }

  // Activity components
  @Provides
  @Annotations.FlutterTvMeterRemoteActivityComponent
  public static ComponentName provideFlutterTvMeterRemoteActivityComponent(Context context) {
    return new ComponentName(context, FlutterTvMeterRemoteActivity.class);
  }
  @Provides
  @Annotations.AppLevelPrivacyControlsActivityComponent
  public static ComponentName provideAppLevelPrivacyControlsActivityComponent(Context context) {
    return new ComponentName(context, AppLevelPrivacyControlsActivity.class);
  }

  @Provides
  @Annotations.IdleServicePrefs
  @ComponentScope
  static SharedPreferences provideIdleServicePrefs(SharedPreferencesFactory sharedPreferencesFactory) {
    return sharedPreferencesFactory.create(IDLE_SERVICE_PREFS, AppProcess.MAIN);
  }
  
  // Broadcast receiver components
  @Provides
  @Annotations.MeteringServiceReceiverComponent
  public static ComponentName provideMeteringServiceReceiverComponent(Context context) {
    return new ComponentName(context, MeteringServiceReceiver.class);
  } 

  // Metering plugins
  @Provides
  @Annotations.AppUsagePlugin
  @ComponentScope
  static MeteringPlugin provideAppUsagePlugin(SharedPreferencesFactory sharedPreferencesFactory, AppProcess appProcess, ActivityManager activityManager, Context context, Clock clock, LogHelper logHelper, MeteringStateManager meteringStateManager, LifecycleEventsRecorder lifecycleEventsRecorder, Optional2<QueryEventsWrapper> queryEventsWrapperOptional,MobileFeatureManager mobileFeatureManager) {
    // Fails early if this plugin is requested outside the main process.
    appProcess.checkDependencyCompatibility(AppProcess.MAIN);

    // Without a QueryEventsWrapper, metering falls back to sampling foreground tasks through
    // ActivityManager; that path needs no preferences or state manager.
    if (!queryEventsWrapperOptional.isPresent()) {
      return new ForegroundTasksMeteringPlugin(activityManager, context, logHelper, lifecycleEventsRecorder);
    }
    // The usage-stats path keeps its progress in "UsageStatsPrefs", a file name not shared with
    // any other provider here.
    SharedPreferences prefs =
        sharedPreferencesFactory.create("UsageStatsPrefs", AppProcess.MAIN);
    // Unwraps the optional only after the presence check above, so get() cannot fail here.
    return new AppUsageStatsPlugin(queryEventsWrapperOptional.get(), prefs, meteringStateManager,mobileFeatureManager);
  }
  // Plugins metering data structural dependencies.
  @Provides
  @ComponentScope
  static MeteringStatsManager provideMeteringStatsManager(@Annotations.MeteringStatsPrefs SharedPreferences meteringStatsPreferences,MobileFeatureManager mobileFeatureManager) {
    // Reads and writes the metering-stats preference file bound just below.
    return new MeteringStatsManager(meteringStatsPreferences,mobileFeatureManager);
  }

  @Provides
  @Annotations.MeteringStatsPrefs
  static SharedPreferences provideMeteringStatsPrefs(SharedPreferencesFactory sharedPreferencesFactory) {
    // Unscoped, unlike most preference providers, so each injection asks the factory again for the
    // same named file.
    return sharedPreferencesFactory.create(METERING_STATS_PREFS, AppProcess.MAIN);
  }

  @Provides
  @Annotations.MobileMeterPrefs
  @ComponentScope
  static SharedPreferences provideMobileMeterPreferences(SharedPreferencesFactory sharedPreferencesFactory) {
    // The main metering preferences; MeteringStateManager also reads the selected account name
    // from this file when it is built.
    return sharedPreferencesFactory.create(PREF_FILE, AppProcess.MAIN);
  }


  // Public preference file names can be read from other classes as well; changing any of these
  // names points the app at a new, empty file and leaves earlier data behind.
  public static final String PREF_FILE = "MobileMeterPrefs";

  private static final String NETWORK_CONFIG_PREFS = "NetworkConfigPrefs";

  // Firebase sign-in preferences are opened with AppProcess.IN_APP, not MAIN.
  private static final String FIREBASE_GOOGLE_AUTH_PREFS = "FirebaseAuthActivityPrefs";

  private static final String IDLE_SERVICE_PREFS = "IdleServicePrefs";

  private static final String USER_PROFILE_PREFS = "UserProfilePrefs";

  public static final String METERING_STATS_PREFS = "MeteringPersistencePrefs";

  private static final String NETWORK_MANAGER_PREFS = "NetworkManagerPrefs";

  private static final String NETWORK_RPC_TASK_PREFS = "NetworkRpcTaskPrefs";

  // The household manager file keeps this name; the constant and the file name differ.
  public static final String HOUSEHOLD_MANAGER_PREFS = "AccountSwitchManagerPrefs";

  private static final String APP_CAPTURE_STATUS_MANAGER_PREFS = "AppCaptureStatusManagerPrefs";

  private static final String SIMPLE_LOGIN_PREFS = "SimpleLoginPrefs";

  private static final String DEVICE_DISCOVERY_PREFS = "DeviceDiscoveryPrefs";

  private static final String SEQUENCE_ID_PREFS = "SequenceIdPrefs";

  private static final String SENSITIVE_ACTIVITY_MANAGER_PREFS = "SensitiveActivityManagerPrefs";

  private static final String SENSITIVE_APP_STATE_MANAGER_PREFS = "SensitiveAppStateManagerPrefs";

  // Used as the single OAuth2 scope for the Google account credential.
  private static final String SERVICE_URL = "https://www.googleapis.com/auth/userpanel_mobile";
  // One shared, fixed list of two local router hosts, handed to the simple login manager through
  // the DefaultRouterHosts binding.
  private static final AccountList<String> ROUTER_HOST_URLS =
      AccountList.of("http://myrouter.local.lan:8888", "http://myrouter.local");




  @Provides
  @Annotations.DefaultRouterHosts
  static AccountList<String> provideDefaultRouterHosts() {
    // Returns the same constant list on each injection.
    return ROUTER_HOST_URLS;
  }

  @Provides
  @Annotations.AppUsageSettings
  public static String provideAppUsageSettings() {
    // An intent action string that opens the system screen where the user grants usage access,
    // which the usage-stats plugin depends on.
    return Settings.ACTION_USAGE_ACCESS_SETTINGS;
  }

  @Provides
  @ComponentScope
  static AdShieldClient provideAdShieldClient(
      AppProcess appProcess, Context context, @Annotations.AdShieldClientName String clientName) {
    // Only the main process may build this client.
    appProcess.checkDependencyCompatibility(AppProcess.MAIN);
    // Construction must run off the main thread; on a thread with no Looper, myLooper() is null,
    // equals returns false and construction continues.
    if (Looper.getMainLooper().equals(Looper.myLooper())) {
      throw new IllegalStateException("AdShieldClient cannot be created on main thread");
    }

    // Starts from the default config and sets three fields; each setter step first forces the
    // builder's instance to be mutable via copyOnWrite so the default instance is never modified.
    MessageBuilder builder = AdShieldConfig.DEFAULT_INSTANCE.newBuilder();
    // Same copy-on-write guard as before each later field write; it must precede any field
    // assignment.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    AdShieldConfig nameConfig = (AdShieldConfig) builder.instance;
    // Rejects a null client name.
    clientName.getClass();
    // Each field write is paired with its presence bit: 4 marks the client name, 8 the hashed user
    // id flag and 1 the client type.
    nameConfig.bitField0_ |= 4;
    nameConfig.clientName_ = clientName;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    AdShieldConfig hashConfig = (AdShieldConfig) builder.instance;
    // Turns on the hashed app user id flag.
    hashConfig.bitField0_ |= 8;
    hashConfig.hashedAppUserId_ = true;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    AdShieldConfig typeConfig = (AdShieldConfig) builder.instance;
    // Sets the client type and then its presence bit; the bit must be set or the value counts as
    // unset.
    typeConfig.clientType_ = 2;
    typeConfig.bitField0_ = 1 | typeConfig.bitField0_;
    // build() seals the config before it is passed to the client, which is then reused for the
    // whole component.
    AdShieldConfig config = (AdShieldConfig) builder.build();
    return new AdShieldClient(context, config);
  }

  @Provides
  @ComponentScope
  static AdRequestSignalsRetriever.AdvertisingIdClientWrapper provideAdvertisingIdClientWrapper() {
    // Scoped so all ad-signal consumers share one wrapper.
    return new AdRequestSignalsRetriever.AdvertisingIdClientWrapper();
  }

  @Provides
  static AlarmManager provideAlarmManager(Context context) {
    // System service lookups like this one are unscoped and cheap, returning the context's service
    // each time.
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  @Provides
  @Annotations.AppCaptureStatusManagerPrefs
  @ComponentScope
  static SharedPreferences provideAppCaptureStatusManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Preference file for app capture status, in the main process.
    return sharedPreferencesFactory.create(APP_CAPTURE_STATUS_MANAGER_PREFS, AppProcess.MAIN);
  }

  @Provides
  @Annotations.AppVersionName
  @ComponentScope
  static String provideAppVersionName(Context context) {
    // Reads this app's own package info, so the lookup only fails if the package manager cannot
    // find the running package.
    try {
      return context
          .getPackageManager()
          .getPackageInfo(context.getPackageName(), /*flags=*/ 0)
          .versionName;
    } catch (PackageManager.NameNotFoundException ex) {
      // Use an empty string instead of throwing an exception.
      return "";
    }
  }

  @Provides
  public static HttpCallRunner.Factory<Boolean> provideBooleanHttpCallRunnerFactory() {
    // Supplies the Boolean-result factory, the third HTTP factory of the CTV discovery client.
    return new HttpCallRunner.Factory<>();
  }

  @Provides
  @ComponentScope
  static Handler provideBroadcastReceiverHandler() {
    // Returns a handler on a new thread so broadcast intents are not dispatched on the main thread.
    HandlerThread handlerThread = new HandlerThread("BroadcastReceiverThread");
    // The thread must be started first: HandlerThread.getLooper returns null before start, which
    // would make the Handler constructor fail.
    handlerThread.start();
    // Scoped, so every receiver shares this one background thread, and callbacks run one at a time
    // in posting order.
    return new Handler(handlerThread.getLooper());
  }

  @Provides
  @Annotations.AccountSwitchActivityComponent
  static ComponentName provideAccSwitchActivityComponent(Context context){
    // Explicit component for the account switch screen.
    return new ComponentName(context, AccountSwitchActivity.class);
  }


  @Provides
  static AccountManager provideAccountManager(Context context) {
    // Returns the account manager bound to the given context.
    return AccountManager.get(context);
  }

  @Provides
  @ComponentScope
  static ConnectivityManager provideConnectivityManager(Context context) {
    // Scoped so the same ConnectivityManager is shared with NetworkConfiguration and
    // NetworkManager.
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides
  @ComponentScope
  static DeviceDiscoveryClient provideDeviceDiscoveryClient(
      SharedPreferencesFactory sharedPreferencesFactory,
      Context context, PrimesManager primesManager, LifecycleEventsRecorder lifecycleEventsRecorder,Clock clock, GrpcManager grpcManager, @Annotations.BackgroundThread ListeningExecutorService backgroundExecutorService) {
    // Discovery state lives in its own main-process preference file.
    SharedPreferences prefs =
        sharedPreferencesFactory.create(DEVICE_DISCOVERY_PREFS, AppProcess.MAIN);
    // Device discovery goes through the gRPC manager and runs work on the shared background
    // executor.
    return new ServerSideDeviceDiscoveryClient(context , primesManager,  prefs, grpcManager,lifecycleEventsRecorder , backgroundExecutorService,clock);
  }

  @Provides
  @ComponentScope
  static FeedbackClient provideFeedbackClient(Context context) {
    // One feedback client per component.
    return new FeedbackClient(context);
  }

  @Provides
  @ComponentScope
  static PanelsFeedbackOptions provideFeedbackOptions(
      DiagnosticInfoRecorder diagnosticInfoRecorder, MeteringStateManager meteringStateManager,Installation installation,DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder> prerequisitesDataStorage,DataStorage<SessionReport, MessageBuilder> LoggedDataDataStorage) {
    // The constructor gets the logged-data storage before the prerequisites storage, the reverse
    // of this method's parameter order; keep that order when editing.
    return new PanelsFeedbackOptions(diagnosticInfoRecorder, meteringStateManager,installation,LoggedDataDataStorage,prerequisitesDataStorage);
  }

  @Provides
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // FirebaseAnalytics.getInstance returns the process-wide analytics object, so scoping is not
    // needed.
    return FirebaseAnalytics.getInstance(context);
  }

  @Provides
  @ComponentScope
  static FirebaseAuthWrapper provideFirebaseAuthWrapper() {
    // Wraps the default FirebaseAuth instance; all consumers share this wrapper.
    return new FirebaseAuthWrapper(FirebaseAuth.getInstance());
  }

  @Provides
  @Annotations.FirebaseGoogleAuthPrefs
  @ComponentScope
  static SharedPreferences provideFirebaseGoogleAuthPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Opened for the IN_APP process, so only code running there should rely on this file.
    return sharedPreferencesFactory.create(FIREBASE_GOOGLE_AUTH_PREFS, AppProcess.IN_APP);
  }

  @Provides
  @ComponentScope
  static GoogleAccountCredential provideGoogleCredential(Context context) {
    // The credential asks for one OAuth2 scope; the account it uses has to be chosen on it before
    // tokens can be fetched.
    return GoogleAccountCredential.usingOAuth2(context, Collections.singletonList(SERVICE_URL));
  }

  @Provides
  @Annotations.HouseholdManagerPref
  @ComponentScope
  static SharedPreferences provideHouseholdManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Household manager preferences, main process.
    return sharedPreferencesFactory.create(HOUSEHOLD_MANAGER_PREFS, AppProcess.MAIN);
  }

  @Provides
  @ComponentScope
  static HttpRequestFactory provideHttpRequestFactory(
      GoogleAccountCredential googleAccountCredential) {
    // Each request built by this factory is initialized with the credential, so calls carry the
    // account's OAuth token.
    return new NetHttpTransport().createRequestFactory(googleAccountCredential);
  }

  @Provides
  @ComponentScope
  static SequenceIdGenerator provideIdGenerator(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Sequence ids are kept in a dedicated file so they survive restarts; the generator is scoped,
    // so one instance hands them out.
    SharedPreferences prefs =
        sharedPreferencesFactory.create(SEQUENCE_ID_PREFS, AppProcess.MAIN);
    return new SequenceIdGenerator(prefs);
  }

  @Provides
  @Annotations.IdleBroadcastServiceComponent
  static ComponentName provideIdleBroadcastServiceComponent(Context context) {
    // Explicit component for the idle broadcast service, also injected into NetworkManager.
    return new ComponentName(context, IdleBroadcastService.class);
  }

  @Provides
  static KeyguardManager provideKeyguardManager(Context context) {
    // Gives access to lock-screen state.
    return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
  }

  @Provides
  @Annotations.MeteringServiceTestCountDownLatch
  public static CountDownLatch provideMeteringServiceTestCountDownLatch() {
    // A latch with count zero: await() returns at once, so code waiting on it does not block
    // unless a different latch is bound.
    return new CountDownLatch(0);
  }

  @Provides
  @ComponentScope
  static MeteringStateManager provideMeteringStateManager(LogHelper logHelper,GoogleAccountWrapper accountWrapper, Clock systemClock, LifecycleEventsRecorder lifecycleEventsRecorder, Resources resources, HouseholdManager householdManager, FirebaseAuthWrapper firebaseAuthWrapper, @Annotations.MobileMeterPrefs SharedPreferences mobileMeterPrefs,MobileFeatureManager mobileFeatureManager) {
    // Restores the selected account before the manager exists; if no "account" key is stored, null
    // is passed, leaving no account selected.
    accountWrapper.setSelectedAccountByName(mobileMeterPrefs.getString("account", null));
    return new MeteringStateManager(logHelper,accountWrapper,mobileMeterPrefs,systemClock, lifecycleEventsRecorder,  resources,householdManager,firebaseAuthWrapper,mobileFeatureManager);
  }

  @Provides
  @Annotations.MinGmsCoreVersion
  static int provideMinGmsCoreVersion() {
    // Returned as a fixed value under the MinGmsCoreVersion qualifier.
    return 11925000;
  }
  
  @Provides
  @ComponentScope
  static NetworkManager provideNetworkManager(SharedPreferencesFactory sharedPreferencesFactory,ConnectivityManager connectivityManager,NetworkConfiguration networkConfiguration,LogHelper logHelper,LifecycleEventsRecorder lifecycleEventsRecorder,Context context,@Annotations.IdleBroadcastServiceComponent ComponentName idleBroadcastServiceComponent, SendLoggedDataTaskFactory sendLoggedDataTaskFactory, SmoothRateLimiter rateLimiter, PrimesManager primesManager, Clock systemClock, NetworkRpcTask.TaskStatus taskStatus,MobileFeatureManager mobileFeatureManager) {
    // NetworkManager state uses its own preference file, separate from NetworkConfigPrefs.
    SharedPreferences networkPrefs = sharedPreferencesFactory.create(NETWORK_MANAGER_PREFS, AppProcess.MAIN);
    // WorkManager.getInstance returns the app-wide WorkManager, so this wrapper and those built
    // for the login and metering work managers schedule on the same queue.
    WorkManagerWrapper workManagerWrapper = new WorkManagerWrapper(WorkManager.getInstance(context));
    // Uploads are throttled by the shared scoped rate limiter and scheduled with the idle
    // broadcast service component.
    return new NetworkManagerImpl(workManagerWrapper, networkConfiguration, networkPrefs, connectivityManager, logHelper, lifecycleEventsRecorder, context, idleBroadcastServiceComponent, sendLoggedDataTaskFactory, rateLimiter, primesManager, systemClock, taskStatus, mobileFeatureManager);
  }

  @Provides
  static NotificationManager provideNotificationManager(Context context) {
    // Used to post and cancel notifications.
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  @Annotations.NotificationScheduledReceiverComponent
  static ComponentName provideNotificationScheduledReceiverComponent(Context context) {
    // Explicit component for the scheduled-notification receiver.
    return new ComponentName(context, NotificationScheduledReceiver.class);
  }


  
  @Provides
  @ComponentScope
  static PackageManager providePackageManager(Context context) {
    // Scoped copy of the context's package manager.
    return context.getPackageManager();
  }

  @Provides
  @ComponentScope
  static SmoothRateLimiter provideRateLimiter() {
    // The limiter is built with its own stopwatch and then given a fixed rate inside its mutex.
    SmoothRateLimiter.Stopwatch stopwatch = new SmoothRateLimiter.Stopwatch();
    SmoothRateLimiter rateLimiter = new SmoothRateLimiter(stopwatch);
    // The argument is the constant true, so this check never throws.
    Preconditions3.checkArgument(true, "rate must be positive");
    // Sets the rate to one permit every 45 seconds.
    synchronized (rateLimiter.mutex()) {
      // Resync first so permits earned since the last call are counted at the old rate before the
      // interval changes.
      rateLimiter.resync(rateLimiter.stopwatch.readMicros());
      // 1,000,000 microseconds divided by 0.0222… permits per second gives a stable interval of
      // 45,000,000 µs, which is 45 seconds per permit.
      rateLimiter.stableIntervalMicros = TimeUnit.SECONDS.toMicros(1L) / 0.022222222222222223;
      // The old maximum is kept to rescale the stored permits below.
      double oldMaxPermits = rateLimiter.maxPermits;
      // Allows at most 0.0222… stored permits, less than one, so idle time cannot build a burst of
      // whole permits.
      rateLimiter.maxPermits = 0.022222222222222223;
      // Rescales stored permits to the new maximum: an old max of infinity fills them to 0.0222…,
      // an old max of 0 leaves 0, and otherwise they keep their fraction, e.g. 0.5 of an old max
      // 1.0 becomes 0.0111….
      rateLimiter.storedPermits = oldMaxPermits != Double.POSITIVE_INFINITY
          ? oldMaxPermits == 0.0 ? 0.0 : rateLimiter.storedPermits * 0.022222222222222223 / oldMaxPermits
          : 0.022222222222222223;
      return rateLimiter;
    }
  }

  @Provides
  @ComponentScope
  static Resources provideResources(Context context) {
    // Scoped handle on app resources, also used by MeteringStateManager.
    return context.getResources();
  }

  @Provides
  @Annotations.ReturnToMain
  static Intent provideReturnToMainIntent(@Annotations.MainActivityComponent ComponentName mainActivityComponent) {
    // Builds a fresh explicit intent to the main activity component on every injection, so callers
    // may add extras or flags without affecting each other.
    return new Intent().setComponent(mainActivityComponent);
  }

  @Provides
  static ScheduledExecutorService provideScheduledExecutorService() {
    // Unscoped: every injection creates a new two-thread scheduled pool whose threads live until
    // it is shut down.
    return Executors.newScheduledThreadPool(2);
  }

  @Provides
  @ComponentScope
  static ScheduledThreadPoolExecutor provideScheduledThreadPoolExecutor() {
    // Scoped single-thread scheduler, so scheduled tasks using it run one after another.
    return new ScheduledThreadPoolExecutor(1);
  }

  @Provides
  @Annotations.SensitiveActivityManagerPrefs
  @ComponentScope
  static SharedPreferences provideSensitiveActivityManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Opened for the IN_APP process, like the sensitive app state file below.
    return sharedPreferencesFactory.create(SENSITIVE_ACTIVITY_MANAGER_PREFS, AppProcess.IN_APP);
  }

  @Provides
  @Annotations.SensitiveAppStateManagerPrefs
  @ComponentScope
  static SharedPreferences provideSensitiveAppStateManagerPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Sensitive app state preferences, IN_APP process.
    return sharedPreferencesFactory.create(SENSITIVE_APP_STATE_MANAGER_PREFS, AppProcess.IN_APP);
  }

  @Provides
  @Annotations.SequentialExecutor
  @ComponentScope
  static Executor provideSequentialExecutor() {
    // Tasks run on cached-pool threads but are handed through a SerializingExecutor, which is what
    // this SequentialExecutor binding offers to callers.
    return new SerializingExecutor(Executors.newCachedThreadPool());
  }

  @Provides
  @ComponentScope
  static SimpleLoginManager provideSimpleLoginManager(
      MeteringStateManager meteringStateManager,
      Clock systemClock,
      AlarmManager alarmManager,
      Context context,
      @Annotations.SimpleLoginPrefs SharedPreferences simpleLoginPrefs,
      LogHelper logHelper,
      SimpleLoginRouterIdSynchronizer idSynchronizer,
      SimpleLoginWorkManager simpleLoginWorkManager,            UserProfileStateManager userProfileStateManager,
      LifecycleEventsRecorder lifecycleEventsRecorder,@Annotations.DefaultRouterHosts  AccountList<String> hosts) {
    // Login state uses the simple login preferences and router hosts bound in this module, plus
    // the shared metering and user profile state managers.
    return new SimpleLoginManagerImpl(
        meteringStateManager,
        systemClock,
        alarmManager,
        context,
        simpleLoginPrefs,
        logHelper,
        idSynchronizer,
        simpleLoginWorkManager,
        userProfileStateManager,
        lifecycleEventsRecorder,
        hosts);
  }

  @Provides
  @Annotations.SimpleLoginPrefs
  static SharedPreferences provideSimpleLoginPrefs(
      SharedPreferencesFactory sharedPreferencesFactory) {
    // Unscoped, so each injection asks the factory for this file again.
    return sharedPreferencesFactory.create(SIMPLE_LOGIN_PREFS, AppProcess.MAIN);
  }

  @Provides
  @ComponentScope
  static SimpleLoginWorkManager provideSimpleLoginWorkManager(Context context) {
    // Wraps the app-wide WorkManager for login work.
    return new SimpleLoginWorkManager(
        new WorkManagerWrapper(WorkManager.getInstance(context)));
  }

  @Provides
  static Timer provideTimer() {
    // A new Timer per injection, each with its own background thread until cancelled.
    return new Timer();
  }
  @Provides
  @Annotations.UserProfilePrefs
  @ComponentScope
  static SharedPreferences provideUserProfilePrefs(SharedPreferencesFactory sharedPreferencesFactory) {
    // User profile preferences, main process.
    return sharedPreferencesFactory.create(USER_PROFILE_PREFS, AppProcess.MAIN);
  }
  @Provides
  @ComponentScope
  static UserProfileStateManager provideUserProfileStateManager(@Annotations.UserProfilePrefs SharedPreferences sharedPreferences,LogHelper helper, LifecycleEventsRecorder lifecycleEventsRecorder,UserManagerWrapper userManagerWrapper) {
    // The preferences are passed second, after the log helper, unlike the parameter order.
    return new UserProfileStateManager(helper, sharedPreferences, lifecycleEventsRecorder,userManagerWrapper);
  }
  @Provides
  static UserManagerWrapper provideUserManagerWrapper(Context context) {
    // Wraps the USER_SERVICE system service for the profile state manager.
    return new UserManagerWrapper(((UserManager) context
        .getSystemService(Context.USER_SERVICE)));
  }

  @Provides
  static WifiManager provideWifiManager(Context context) {
    // Wi-Fi system service, unscoped.
    return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
  }

  @Provides
  static LayoutParams provideWindowLayoutParams() {
    // Full width, height of its content, a TYPE_PHONE overlay window, non-focusable so key input
    // goes to windows behind it, and translucent.
    LayoutParams layoutParams =
        new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.TYPE_PHONE,
            LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
    // Pins the window to the top of the screen; params are unscoped, so each injection can be
    // changed freely.
    layoutParams.gravity = Gravity.TOP;
    return layoutParams;
  }

  @Provides
  static WindowManager provideWindowManager(Context context) {
    // Window manager used to add overlay windows with the params above.
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  // ---------------------------------------------------------------------------------------------
  // Work Manager
  @Provides
  @ComponentScope
  static MeteringStateWorkManager provideMeteringStateWorkManager(Context context) {
    // Metering state work is scheduled through its own wrapper on the same app-wide WorkManager.
    return new MeteringStateWorkManager(new WorkManagerWrapper(WorkManager.getInstance(context)));
  }

}
