/*
 * Starts the application. It pulls its dependencies from the Hilt singleton component through an
 * entry point, records cold-start timing in the main process, registers a configuration key on a
 * background executor, starts Primes in integration builds and creates the notification channels.
 * The rest depends on the AppProcess ordinal. Ordinals 0 and 2 update the security provider,
 * register eight broadcast receivers on the injected Handler and, on API 26 and later, a Wi-Fi
 * network callback. Ordinal 1 installs SslGuard as the top security provider once per process.
 * State shared across calls lives in the static ColdStartState, AuthConfig and SslGuard fields.
 */
package com.google.android.apps.userpanel.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

import com.google.android.apps.userpanel.instrumentation.PrimesWrapper;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.receivers.ApplicationBroadcastReceiver;
import com.google.android.apps.userpanel.receivers.ApplicationShutdownReceiver;
import com.google.android.apps.userpanel.receivers.BatteryLevelReceiver;
import com.google.android.apps.userpanel.receivers.DeviceStateReceiver;
import com.google.android.apps.userpanel.receivers.MeteringServiceReceiver;
import com.google.android.apps.userpanel.receivers.UserChangeBroadcastReceiver;
import com.google.android.apps.userpanel.services.DeviceStateChangeHandler;
import com.google.android.apps.userpanel.services.IdleBroadcastService;
import com.google.android.apps.userpanel.services.MeteringStateNotificationHelper;
import com.google.android.apps.userpanel.services.NotificationScheduledReceiver;
import com.google.android.apps.userpanel.services.TimeChangeTracker;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginRequiredReceiver;
import com.google.android.apps.userpanel.simplelogin.SimpleLoginUtils;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.security.Security;

import unnamed.ActivityLifecycleTracker;
import unnamed.ApplicationBase;
import unnamed.AuthConfig;
import unnamed.ColdStartState;
import unnamed.ColdStartStep;
import unnamed.ColorResources;
import unnamed.ConfigRegistrar;
import unnamed.Flags;
import unnamed.Logger;
import unnamed.PrimesStarter;
import unnamed.SecurityProviderUpdater;
import unnamed.SslGuard;
import unnamed.SslGuardProvider;
import unnamed.ThreadUtil;
import unnamed.TraceStatsFactory;
import unnamed.ValueSupplier;

public class MeteringApplicationBase extends ApplicationBase {
  static {
    ColdStartState coldStartState = ColdStartState.INSTANCE;
    if (coldStartState.createTime == null) {
      coldStartState.createTime = TraceStatsFactory.create();
    }
  }

  /**
   * Build type string from the component; BuildUtils uses it to decide the integration-only and
   * non-development steps.
   */
  private String buildType;
  public Context context;
  private SharedPreferencesFactory preferencesFactory;
  private AppProcess appProcess;
  private PrimesWrapper primesWrapper;
  private NotificationManager notificationManager;
  private ListeningExecutorService executorService;
  /**
   * These four hold lambdas over the entry point, so the Handler, tracker, connectivity manager
   * and helper are looked up only when get() is called. All four are used only in the ordinal 0
   * and 2 branch, so ordinal 1 never fetches them.
   */
  private ValueSupplier handlerProvider;
  private ValueSupplier timeChangeTrackerProvider;
  private ValueSupplier connectivityManagerProvider;
  private ValueSupplier meteringStateHelperProvider;

  /**
   * Every field above is assigned here from the entry point, so none may be read before this
   * method runs. Every branch of the final switch returns, so code placed after the switch would
   * not run.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    MeteringApplicationBaseEntryPoint entryPoint =
        EntryPoints.get(getApplicationContext(), MeteringApplicationBaseEntryPoint.class);
    this.buildType = entryPoint.getBuildType();
    this.context = entryPoint.getContext();
    this.preferencesFactory = entryPoint.getSharedPreferencesFactory();
    this.appProcess = entryPoint.getAppProcess();
    this.primesWrapper = entryPoint.getPrimesWrapper();
    this.notificationManager = entryPoint.getNotificationManager();
    this.executorService = entryPoint.getExecutorService();
    this.handlerProvider = () -> entryPoint.getHandler();
    this.timeChangeTrackerProvider = () -> entryPoint.getTimeChangeTracker();
    this.connectivityManagerProvider = () -> entryPoint.getConnectivityManager();
    this.meteringStateHelperProvider = () -> entryPoint.getMeteringStateNotificationHelper();
    // The starter obtained here is discarded; only the integration-build step below calls start()
    // on it.
    this.primesWrapper.primesStarterProvider.get();
    ColdStartState coldStartState = ColdStartState.INSTANCE;
    // Cold-start tracing happens only in the main process, and only on the first onCreate that
    // finds startTime unset. The steps are posted at once and after 10, 100, 250 and 500 ms, plus
    // one more immediate step on API 34 and later. All of them share the same ColdStartState.
    if (ThreadUtil.isMainProcess() && coldStartState.startTime == null) {
      coldStartState.startTime = TraceStatsFactory.create();
      ThreadUtil.postToMainThread(new ColdStartStep(coldStartState, 12));
      ThreadUtil.postToMainThreadDelayed(new ColdStartStep(coldStartState, 13), 10L);
      ThreadUtil.postToMainThreadDelayed(new ColdStartStep(coldStartState, 14), 100L);
      ThreadUtil.postToMainThreadDelayed(new ColdStartStep(coldStartState, 15), 250L);
      ThreadUtil.postToMainThreadDelayed(new ColdStartStep(coldStartState, 16), 500L);
      if (Build.VERSION.SDK_INT >= 34) {
        ThreadUtil.postToMainThread(new ColdStartStep(coldStartState, 17));
      }
      // The tracker gets the same ColdStartState and this application, and it is registered only
      // when tracing started above.
      registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(coldStartState, this));
    }
    // Registration runs on the injected background executor, so onCreate does not wait for it. The
    // key is the fixed prefix ending in '#' followed by this package's name.
    this.executorService.execute(() -> {
      String packageName = String.valueOf(this.context.getPackageName());
      Logger logger = Flags.logger;
      new ConfigRegistrar(this.context).register("com.google.android.apps.userpanel#".concat(packageName));
    });
    // Primes is started here only for integration builds; other builds leave it unstarted in this
    // method.
    if (BuildUtils.isIntegration(this.buildType)) {
      PrimesStarter primesStarter = this.primesWrapper.primesStarterProvider.get();
      primesStarter.delegate.start();
    }
    // Notification channels exist only from API 26, so older devices skip this step. One channel
    // is created per NotificationChannels value on every onCreate. Its id and importance come from
    // the enum, and its name and description come from string resources.
    if (Build.VERSION.SDK_INT >= 26) {
      for (NotificationWrapper.NotificationChannels channelsEnum : NotificationWrapper.NotificationChannels.values()) {
        String channelName = this.context.getString(channelsEnum.getNameResId());
        String channelDescription = this.context.getString(channelsEnum.getDescriptionResId());
        NotificationChannel channel = new NotificationChannel(
            channelsEnum.getId(), channelName, channelsEnum.getImportance());
        channel.setDescription(channelDescription);
        this.notificationManager.createNotificationChannel(channel);
      }
    }
    // Ordinals 0 and 2 share one branch, ordinal 1 takes the SslGuard path, and any other ordinal
    // ends onCreate with no further work. PrimesModule uses the same split to choose its local or
    // remote persisted config.
    switch (this.appProcess.ordinal()) {
      case 0:
      case 2:
        // Development builds skip the security provider update. In other builds, the flag in
        // ApplicationPrefs, always opened from the MAIN process store, is cleared only when the
        // update returns without throwing. Any exception leaves the flag as it was, and startup
        // continues.
        if (!BuildUtils.isDevelopment(this.buildType)) {
          SharedPreferences mainPreferences = this.preferencesFactory.getPreferences(
              "ApplicationPrefs", AppProcess.MAIN);
          try {
            SecurityProviderUpdater.updateSecurityProvider(this.context);
            mainPreferences.edit().putBoolean("pref_require_security_update", false).apply();
          } catch (Exception e) {
            // Ignore
          }
        }
        UserChangeBroadcastReceiver userChangeReceiver = new UserChangeBroadcastReceiver();
        IntentFilter userChangeFilter = new IntentFilter();
        userChangeFilter.addAction("android.intent.action.USER_BACKGROUND");
        userChangeFilter.addAction("android.intent.action.USER_FOREGROUND");
        // Every receiver in this branch is registered with a Handler fetched anew from
        // handlerProvider, so its callbacks run on that Handler's thread. The last argument, 2 or
        // 4, is passed to ColorResources unchanged.
        ColorResources.registerReceiver(this.context, userChangeReceiver, userChangeFilter,
            (Handler) this.handlerProvider.get(), 2);
        DeviceStateReceiver deviceStateReceiver = new DeviceStateReceiver();
        IntentFilter deviceStateFilter = new IntentFilter();
        // The device-state filter takes every key of actionPriorities. On API 26 and later the
        // connectivity-change action is left out, so DeviceStateReceiver gets no
        // connectivity-change broadcast through this registration there.
        for (String action : DeviceStateChangeHandler.actionPriorities.keySet()) {
          if (action.equals("android.net.conn.CONNECTIVITY_CHANGE") && Build.VERSION.SDK_INT >= 26) continue;
          deviceStateFilter.addAction(action);
        }
        ColorResources.registerReceiver(this.context, deviceStateReceiver, deviceStateFilter,
            (Handler) this.handlerProvider.get(), 2);
        IdleBroadcastService idleBroadcastService = new IdleBroadcastService();
        IntentFilter idleFilter = new IntentFilter();
        idleFilter.addAction(Intent.ACTION_USER_PRESENT);
        idleFilter.addAction(Intent.ACTION_SCREEN_OFF);
        idleFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Besides the platform screen, user-present and dreaming actions, this filter takes two
        // app-defined action strings. IdleBroadcastService therefore also receives broadcasts sent
        // under those names.
        idleFilter.addAction("actionDeviceIdle");
        idleFilter.addAction("actionDeviceNotIdle");
        idleFilter.addAction("android.intent.action.DREAMING_STARTED");
        idleFilter.addAction("android.intent.action.DREAMING_STOPPED");
        ColorResources.registerReceiver(this.context, idleBroadcastService, idleFilter,
            (Handler) this.handlerProvider.get(), 2);
        // Only the app-defined short-poll action reaches MeteringServiceReceiver through this
        // registration.
        IntentFilter meteringFilter = new IntentFilter();
        meteringFilter.addAction("actionShortPoll");
        MeteringServiceReceiver meteringReceiver = new MeteringServiceReceiver();
        ColorResources.registerReceiver(this.context, meteringReceiver, meteringFilter,
            (Handler) this.handlerProvider.get(), 4);
        ApplicationShutdownReceiver shutdownReceiver = new ApplicationShutdownReceiver();
        IntentFilter shutdownFilter = new IntentFilter();
        shutdownFilter.addAction(Intent.ACTION_SHUTDOWN);
        ColorResources.registerReceiver(this.context, shutdownReceiver, shutdownFilter,
            (Handler) this.handlerProvider.get(), 2);
        ApplicationBroadcastReceiver appReceiver = new ApplicationBroadcastReceiver();
        IntentFilter appFilter = new IntentFilter();
        // USER_PRESENT and SHUTDOWN also appear in the idle and shutdown filters above, so one
        // such broadcast reaches several receivers.
        appFilter.addAction(Intent.ACTION_USER_PRESENT);
        appFilter.addAction(Intent.ACTION_SHUTDOWN);
        appFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        appFilter.addAction(Intent.ACTION_MY_PACKAGE_REPLACED);
        ColorResources.registerReceiver(this.context, appReceiver, appFilter,
            (Handler) this.handlerProvider.get(), 2);
        BatteryLevelReceiver batteryReceiver = new BatteryLevelReceiver();
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
        batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        ColorResources.registerReceiver(this.context, batteryReceiver, batteryFilter,
            (Handler) this.handlerProvider.get(), 2);
        SimpleLoginRequiredReceiver loginReceiver = new SimpleLoginRequiredReceiver();
        IntentFilter loginFilter = new IntentFilter();
        // Uses the same connectivity-change filtering as the device-state filter. On API 26 and
        // later, the network callback below instead sends this receiver's class explicit
        // broadcasts with the Wi-Fi available and lost actions.
        for (String action : SimpleLoginUtils.handledActions) {
          if (action.equals("android.net.conn.CONNECTIVITY_CHANGE") && Build.VERSION.SDK_INT >= 26) continue;
          loginFilter.addAction(action);
        }
        ColorResources.registerReceiver(this.context, loginReceiver, loginFilter,
            (Handler) this.handlerProvider.get(), 4);
        NotificationScheduledReceiver notificationReceiver = new NotificationScheduledReceiver();
        IntentFilter notificationFilter = new IntentFilter();
        // The action is the enum constant's name, so renaming ACTIVATION_REQUIRED changes what
        // this receiver listens for.
        notificationFilter.addAction(NotificationWrapper.Notifications.ACTIVATION_REQUIRED.name());
        ColorResources.registerReceiver(this.context, notificationReceiver, notificationFilter,
            (Handler) this.handlerProvider.get(), 4);
        ((TimeChangeTracker) this.timeChangeTrackerProvider.get()).recordClockOffset();
        ((MeteringStateNotificationHelper) this.meteringStateHelperProvider.get()).refreshStateNotifications();
        // Before this point the clock offset is recorded and the state notifications are
        // refreshed, after all receivers are in place. The Wi-Fi callback exists only on API 26
        // and later; below that the branch ends here.
        if (Build.VERSION.SDK_INT >= 26) {
          ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityManagerProvider.get();
          // The request matches only networks with the Wi-Fi transport. onAvailable and onLost
          // each turn the event into an explicit broadcast to SimpleLoginRequiredReceiver that
          // carries the Wi-Fi available or lost action.
          NetworkRequest request = new NetworkRequest.Builder()
              .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
              .build();
          ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onAvailable(Network network) {
              super.onAvailable(network);
              MeteringApplicationBase.this.sendBroadcast(new Intent(
                  MeteringApplicationBase.this.context, SimpleLoginRequiredReceiver.class)
                  .setAction("com.google.android.apps.userpanel.ACTION_WIFI_AVAILABLE"));
            }
            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onLost(Network network) {
              super.onLost(network);
              MeteringApplicationBase.this.sendBroadcast(new Intent(
                  MeteringApplicationBase.this.context, SimpleLoginRequiredReceiver.class)
                  .setAction("com.google.android.apps.userpanel.ACTION_WIFI_LOST"));
            }
          };
          connectivityManager.registerNetworkCallback(request, callback);
          return;
        }
        return;
      case 1:
        // Installs SslGuard once per process as the highest-priority security provider.
        AuthConfig authConfig = new AuthConfig();
        // SslGuard.lock serialises installation, and a non-null AuthConfig.instance marks it as
        // done. Only the first caller in a process installs the provider; later callers return at
        // once, and their new AuthConfig is dropped.
        synchronized (SslGuard.lock) {
          if (AuthConfig.instance != null) {
            return;
          }
          AuthConfig.instance = authConfig;
          if (SslGuard.provider == null) {
            SslGuard.provider = new SslGuardProvider();
          }
          // Security.insertProviderAt returns the position it used, or -1 when a provider of that
          // name is already installed. Any result other than 1 aborts onCreate with an exception.
          // AuthConfig.instance is already set by then, so a later call in the same process
          // returns early instead of retrying.
          if (Security.insertProviderAt(SslGuard.provider, 1) != 1) {
            throw new RuntimeException("Failed to install SslGuard with top priority.");
          }
          // The default SSL context and socket factories are applied only after the provider is in
          // place at position 1.
          SslGuard.applyDefaultContext();
          SslGuard.applySocketFactories();
          return;
        }
      default:
        return;
    }
  }

  /**
   * Declares the singleton-component bindings that onCreate reads through EntryPoints.get. The
   * build type and executor are requested under their qualifier annotations, so they must be bound
   * with those qualifiers.
   */
  @EntryPoint
  @InstallIn({SingletonComponent.class})
  public interface MeteringApplicationBaseEntryPoint {
    @Annotations.Build
    String getBuildType();
    @Annotations.BackgroundThread
    ListeningExecutorService getExecutorService();
    Context getContext();
    SharedPreferencesFactory getSharedPreferencesFactory();
    PrimesWrapper getPrimesWrapper();
    Handler getHandler();
    AppProcess getAppProcess();
    NotificationManager getNotificationManager();
    MeteringStateNotificationHelper getMeteringStateNotificationHelper();
    TimeChangeTracker getTimeChangeTracker();
    ConnectivityManager getConnectivityManager();
  }
}
