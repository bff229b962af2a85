/*
 * Tests the started app's network work against a local MobileMeteringService served under the
 * production host name. setUp gives the app an account and a token for the credential's scope;
 * tearDown closes whichever server is current. Tests drive the app as it runs, through
 * MeteringService intents, WorkManager unique work and main looper idling. Results are read from
 * the metering state, prefs, stored data, the backend's logged requests and pause flag,
 * notifications and broadcasts. Much of the work runs on background threads, so the helpers poll
 * with short sleeps and a bounded number of tries.
 */
package com.google.android.apps.userpanel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.work.WorkManager;

import com.google.android.apps.userpanel.ipc.MainApi;
import com.google.android.apps.userpanel.ipc.MainProcessApiService;
import com.google.android.apps.userpanel.managers.NotificationWrapper;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;
import com.google.android.apps.userpanel.services.MeteringService;
import com.google.android.apps.userpanel.services.MeteringServiceHelper;
import com.google.android.apps.userpanel.services.MeteringStateWidgetProvider;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.storage.EventLogger;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageBuilder;
import unnamed.SessionReport;

/** From the program's start: the long poll's IsMeterable check, the upload and the storage purge. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTasksTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The component is cast below to the two entry points the tests use.
   */
  private final Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
  private final CheckMeterableTask.CheckMeterableSingletonEntryPoint check =
      (CheckMeterableTask.CheckMeterableSingletonEntryPoint) component;
  private final NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint rpc =
      (NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint) component;
  private MobileMeteringService backend;
  private MobileMeteringServiceServer server;

  @Before
  public void setUp() throws Exception {
    Account account = new Account("alex@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    // The token is stored for exactly the scope the app's credential asks for.
    AccountManager.get(app).setAuthToken(account, rpc.getGoogleAccountWrapper().credential.getScope(), "t");
    check.meteringStateManager().setGoogleAccount("alex@example.com");
    backend = new MobileMeteringService(MobileMeteringService.DEFAULT_DATA_FILE);
    // Both fields can be replaced by restartBackendWithFeatures, so tearDown always closes the
    // latest server.
    server = backend.start("userpanelmobile-pa.googleapis.com");
  }

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  @Test
  public void longPollStoresTheEnrolledPanelistsState() throws Exception {
    longPoll("p-1001");

    // The expected values all come from the backend's default data for this enrolled panelist.
    assertEquals("METERABLE_PANELIST", check.meteringStateManager().getState().name());
    assertEquals("https://panel.example/faq", check.meteringStateManager().prefs.getString("panelFaqUrl", null));
    assertEquals("[SIMPLE_LOGIN, VPN]", check.mobileFeatureManager().getEnabledFeatureNames().toString());
    assertEquals(50L, check.networkConfiguration().getStorageLimit());
    assertEquals(2, check.householdManager().getPanelistCount());
    AlarmManager alarms = app.getSystemService(AlarmManager.class);
    // After a successful long poll, the next scheduled alarm is a short poll.
    assertEquals("actionShortPoll", shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
        .getSavedIntent().getAction());
  }

  @Test
  public void longPollOfAnUnknownPanelist() throws Exception {
    // An id the backend does not know leaves the app in the INVALID_PANELIST state.
    longPoll("p-9");

    assertEquals("INVALID_PANELIST", check.meteringStateManager().getState().name());
  }

  @Test
  public void periodicCheckOfAnUnknownPanelistNotifies() throws Exception {
    // The package is reinstalled with its first install time moved two days into the past before
    // the check runs.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    info.firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
    shadowOf(app.getPackageManager()).installPackage(info);
    check.meteringStateManager().setPanelist("p-9", "Alex");
    // The periodic check runs at once on the work stand-in's background thread.
    check.networkManager().scheduleLongPolling();
    String title = app.getString(NotificationWrapper.Notifications.INVALID_PANELIST.getTitleIndex());
    boolean shown = false;
    // Polls for up to about 5 s (100 tries of 50 ms) for a notification whose title matches the
    // invalid-panelist title string.
    for (int i = 0; i < 100 && !shown; i++) {
      Thread.sleep(50);
      for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
        shown |= title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
      }
    }

    assertTrue(shown);
  }

  @Test
  public void loggedItemsAreUploadedThenDeleted() throws Exception {
    check.meteringStateManager().setPanelist("p-1001", "Alex");
    check.meteringStateManager().markMeterable();
    // Sends a sticky battery broadcast with no extras, so a battery state is present when the
    // upload runs.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    log(Priority.NORMAL_PRIORITY);
    log(Priority.NORMAL_PRIORITY);
    // The two logged items plus one in-app report make 3 items in the first uploaded request.
    submitInAppReport("p-1001");

    check.networkManager().scheduleRpc();
    // The upload is run by its unique work name right after it is scheduled. Afterwards the store
    // is empty, so uploaded items have been deleted.
    WorkManager.getInstance(app).runUniqueWorkNow("userpanel_network_rpc");

    assertEquals(3, backend.loggedRequests().get(0).items.size());
    assertEquals(0L, rpc.getDataStorage().getItemCount());
  }

  @Test
  public void pauseTellsTheBackend() throws Exception {
    longPoll("p-1001");
    Intent intent = MeteringServiceHelper.createIntent(app, "actionPause");
    Robolectric.buildService(MeteringService.class, intent).create().startCommand(0, 1);
    // Polls for up to about 5 s until the backend records the pause; the assertion follows.
    for (int i = 0; i < 100 && !backend.isPaused("p-1001"); i++) {
      Thread.sleep(50);
    }

    assertTrue(backend.isPaused("p-1001"));
    assertEquals("PAUSED", check.meteringStateManager().getState().name());
  }

  @Test
  public void signInAndResumeShowMeteringInTheOngoingNotificationAndWidget() throws Exception {
    // A widget of MeteringStateWidgetProvider is created so its force-update broadcasts can be
    // observed.
    shadowOf(AppWidgetManager.getInstance(app)).createWidget(MeteringStateWidgetProvider.class, 2131558507);
    longPoll("p-1001");
    // While metering, the ongoing notification's first action is pause; after a pause it becomes
    // resume.
    assertEquals("actionPause", ongoingNotificationAction());
    assertTrue(widgetForcedToUpdate());

    service("actionPause");
    await(() -> "actionResume".equals(ongoingNotificationAction()) && widgetForcedToUpdate());
    // Old broadcasts are cleared so that the final widget check sees only what was sent after
    // resume.
    shadowOf(app).clearBroadcastIntents();
    service("actionResume");
    await(() -> "actionPause".equals(ongoingNotificationAction()));

    assertEquals("METERABLE_PANELIST", check.meteringStateManager().getState().name());
    assertTrue(widgetForcedToUpdate());
  }

  @Test
  public void resumeUnderServerSidePausingTellsTheBackend() throws Exception {
    // The backend is restarted so the enrolled panelist gets a different feature list before the
    // first long poll.
    restartBackendWithFeatures("1,2,61");
    // The long poll is scheduled as after an unlock; its first run finds no network.
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    // With no active network, the long poll that the user-present broadcast schedules fails and
    // the state becomes ERROR. The network is restored before the real long poll.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    shadowOf(Looper.getMainLooper()).idle();
    await(() -> check.meteringStateManager().getState().name().equals("ERROR"));
    shadowOf(connectivity).setActiveNetworkInfo(network);
    longPoll("p-1001");
    service("actionPause");
    await(() -> backend.isPaused("p-1001") && "actionResume".equals(ongoingNotificationAction()));

    service("actionResume");
    // Resume must clear the backend's pause flag and switch the notification action back to pause.
    await(() -> !backend.isPaused("p-1001") && "actionPause".equals(ongoingNotificationAction()));

    assertFalse(backend.isPaused("p-1001"));
    assertEquals("METERABLE_PANELIST", check.meteringStateManager().getState().name());
  }

  @Test
  public void fullStorePurgesLowerPrioritiesOnly() throws Exception {
    longPoll("p-1001");
    DataStorage<?, ?> store = rpc.getDataStorage();
    // Logs NORMAL items until the store's total size reaches 50, the storage limit the long poll
    // set, with at most 100 tries.
    for (int i = 0; i < 100 && store.getTotalSize() < 50; i++) {
      assertTrue(log(Priority.NORMAL_PRIORITY));
    }

    // One IMPORTANT item logged into a full store leaves a single item, so every NORMAL item was
    // purged.
    assertTrue(log(Priority.IMPORTANT_PRIORITY));
    assertEquals(1L, store.getItemCount());
    while (store.getTotalSize() < 50) {
      assertTrue(log(Priority.IMPORTANT_PRIORITY));
    }
    long count = store.getItemCount();
    // Once the store is full of IMPORTANT items, a NORMAL item is refused and the item count does
    // not change.
    assertFalse(log(Priority.NORMAL_PRIORITY));
    assertEquals(count, store.getItemCount());
  }

  /** Sends actionLongPoll to the metering service and waits for the check it schedules. */
  private void longPoll(String panelistId) throws Exception {
    WorkManager workManager = WorkManager.getInstance(app);
    // The panelist is set before the service starts so that the long poll checks this id.
    check.meteringStateManager().setPanelist(panelistId, "Alex");
    Intent intent = MeteringServiceHelper.createIntent(app, "actionLongPoll");
    Robolectric.buildService(MeteringService.class, intent).create().startCommand(0, 1);
    // Waits up to about 5 s for both unique works to be gone, then idles the main looper to run
    // what they posted.
    for (int i = 0; i < 100 && (workManager.getUniqueWork("userpanel_meterable_check_rpc") != null
        || workManager.getUniqueWork("userpanel_metering_state_notification") != null); i++) {
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Hands one in-app report to the main process as the in-app process does, once the in-app store is open. */
  public static void submitInAppReport(String panelistId) throws Exception {
    MainApi.Stub inApp = Robolectric.buildService(MainProcessApiService.class).create().get().impl;
    // Waits up to about 2 s until the version stored in LevelDBPrefs reaches the value this loop
    // checks for.
    for (int i = 0; i < 100 && RuntimeEnvironment.getApplication().getSharedPreferences("LevelDBPrefs", 0)
        .getInt("persistedLevelDbVersion", 0) != 2; i++) {
      Thread.sleep(20);
    }
    MessageBuilder report = SessionReport.DEFAULT_INSTANCE.createBuilder();
    ((SessionReport) report.instance).bitField0 |= 0x20000 | 0x40000 | 0x80000 | 0x200000;
    ((SessionReport) report.instance).endTime = 1;
    ((SessionReport) report.instance).title = panelistId;
    // The report is sent with empty strings and zeros for the other arguments, and the priority is
    // passed as its number.
    inApp.submit("", "", 0, 0, report.build().toByteArray(), Priority.NORMAL_PRIORITY.getNumber());
  }

  private void service(String action) {
    Intent intent = MeteringServiceHelper.createIntent(app, action);
    Robolectric.buildService(MeteringService.class, intent).create().startCommand(0, 1);
  }

  /** Waits up to five seconds for the condition, running the main looper meanwhile. */
  private static void await(BooleanSupplier condition) throws Exception {
    // Runs up to 100 passes of 50 ms. It returns on timeout without failing, so callers assert
    // afterwards.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The action of the ongoing state notification (id 2001), or null when none is shown. */
  private String ongoingNotificationAction() {
    for (StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
      // Finds the notification by the FOREGROUND_SERVICE id and returns the action of the intent
      // behind its first action.
      if (shown.getId() == NotificationWrapper.NotificationType.FOREGROUND_SERVICE.getId()) {
        return shadowOf(shown.getNotification().actions[0].actionIntent).getSavedIntent().getAction();
      }
    }
    return null;
  }

  private boolean widgetForcedToUpdate() {
    // Scans every broadcast sent since the last clearBroadcastIntents.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("com.google.android.apps.userpanel.ACTION_WIDGET_FORCE_UPDATE".equals(sent.getAction())) {
        return true;
      }
    }
    return false;
  }

  /** Serves the enrolled panelist with these MobileFeature numbers instead. */
  private void restartBackendWithFeatures(String features) throws Exception {
    // The temp file holds the default data plus an appended line giving p-1001 the new feature
    // numbers.
    Path data = Files.createTempFile("panelists", ".properties");
    Files.writeString(data, Files.readString(Path.of(MobileMeteringService.DEFAULT_DATA_FILE))
        + "\np-1001.features=" + features + "\n");
    server.close();
    backend = new MobileMeteringService(data.toString());
    server = backend.start("userpanelmobile-pa.googleapis.com");
    // The file is deleted only after the new backend has been built on it and started.
    Files.delete(data);
  }

  private boolean log(Priority priority) {
    MessageBuilder item = MobileClient.DataItem.DEFAULT_INSTANCE.createBuilder();
    ((MobileClient.DataItem) item.instance).timestampMicros = 1L << 40;
    // Returns whether the event logger accepted the item, which the purge test uses to see
    // refusals.
    return ((MeteringService.MeteringServiceEntryPoint) component).getMeteringEventLogger()
        .log("p-1001", "alex@example.com", (MobileClient.DataItem) item.build(), priority);
  }
}
